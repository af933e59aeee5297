/*
 * LocaleListCompat.create calls this only on API 24 and up, to turn a Locale array into a platform
 * LocaleList.
 */
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListApi24Impl
{
    /**
     * LocaleList exists only from API 24, so callers must check first.
     */
    public static LocaleList createLocaleList(Locale[] locales)
    {
        return new LocaleList(locales);
    }

}
