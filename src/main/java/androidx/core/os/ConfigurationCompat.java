/*
 * Reads a Configuration's locales as a LocaleListCompat at any API level.
 */
package androidx.core.os;

import android.content.res.Configuration;
import android.os.Build;

public abstract class ConfigurationCompat
{
    public static LocaleListCompat getLocales(Configuration config)
    {
        // Multi-locale lists start at API 24; older releases give only config.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return LocaleListCompat.wrap(config.getLocales());
        }
        // Gives a one-element list holding config.locale.
        return LocaleListCompat.create(config.locale);
    }
}
