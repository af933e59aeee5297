// Stands in for AndroidX core's LocaleListCompat base implementation (pre-API-24 wrapper).
package androidx.core.os;

import java.util.Arrays;
import java.util.Locale;

final class LocaleListCompatWrapper implements LocaleListInterface
{
    private final Locale[] locales;

    LocaleListCompatWrapper(Locale[] locales)
    {
        // Keeps repeats and nulls, unlike AndroidX, which drops repeated locales and throws on a
        // null one.
        this.locales = locales.clone();
    }

    @Override
    public Object getLocaleList()
    {
        return this.locales;
    }

    @Override
    public Locale get(int index)
    {
        return index >= 0 && index < this.locales.length ? this.locales[index] : null;
    }

    public boolean equals(Object other)
    {
        return other instanceof LocaleListCompatWrapper && Arrays.equals(this.locales, ((LocaleListCompatWrapper) other).locales);
    }

    public int hashCode()
    {
        return Arrays.hashCode(this.locales);
    }

    public String toString()
    {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < this.locales.length; i++)
        {
            text.append(i == 0 ? "" : ",").append(this.locales[i]);
        }
        return text.append(']').toString();
    }
}
