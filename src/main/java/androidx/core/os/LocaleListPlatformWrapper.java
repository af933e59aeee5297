/*
 * Platform-backed LocaleListInterface that LocaleListCompat uses on API 24 and up. It adds no
 * state beyond the LocaleList it holds.
 */
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a platform LocaleList; lookup, hash and text all come from it.
 */
final class LocaleListPlatformWrapper implements LocaleListInterface
{
    private final LocaleList localeList;

    LocaleListPlatformWrapper(LocaleList locales)
    {
        this.localeList = locales;
    }

    /**
     * Compares the wrapped list with the other side's raw getLocaleList() object.
     */
    public boolean equals(Object other)
    {
        // other must be a LocaleListInterface; LocaleListCompat.equals passes another compat's
        // impl here.
        return this.localeList.equals(((LocaleListInterface) other).getLocaleList());
    }

    public int hashCode()
    {
        return this.localeList.hashCode();
    }

    @Override
    public Locale get(int index)
    {
        return this.localeList.get(index);
    }

    public String toString()
    {
        return this.localeList.toString();
    }

    @Override
    public Object getLocaleList()
    {
        // Returns the LocaleList itself, which equals above compares against.
        return this.localeList;
    }
}
