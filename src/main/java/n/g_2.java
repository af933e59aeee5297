package n;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class g_2
{
    /**
     * Shared empty instance, built through a() so it follows the running API level.
     */
    private static final g_2 b = a(new Locale[0]);

    private i_2 a;

    private g_2(i_2 impl)
    {
        this.a = impl;
    }

    /**
     * API 24 and up wrap a platform LocaleList; older releases wrap the array in h_2.
     */
    public static g_2 a(Locale... locales)
    {
        if (Build.VERSION.SDK_INT >= 24)
        {
            return d(f_2.a(locales));
        }
        return new g_2(new h_2(locales));
    }

    /**
     * Splits on '-', or on '_' when no '-' is present. Up to three parts become language, country
     * and variant, and extra parts are dropped. "en-US" gives Locale("en", "US"); a tag with no
     * separator becomes the language alone.
     */
    static Locale b(String languageTag)
    {
        if (languageTag.contains("-"))
        {
            // Limit -1 keeps trailing empty parts, so "en-" gives ["en", ""] and Locale("en", "").
            String[] args = languageTag.split("-", -1);
            if (args.length > 2)
            {
                return new Locale(args[0], args[1], args[2]);
            }
            else if (args.length > 1)
            {
                return new Locale(args[0], args[1]);
            }
            else if (args.length == 1)
            {
                return new Locale(args[0]);
            }
        }
        else
        {
            if (!languageTag.contains("_"))
            {
                return new Locale(languageTag);
            }

            String[] args = languageTag.split("_", -1);
            if (args.length > 2)
            {
                return new Locale(args[0], args[1], args[2]);
            }
            else if (args.length > 1)
            {
                return new Locale(args[0], args[1]);
            }
            else if (args.length == 1)
            {
                return new Locale(args[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    public static g_2 d(LocaleList locales)
    {
        return new g_2(new n_2(locales));
    }


    public Locale c(int index)
    {
        return this.a.get(index);
    }

    /**
     * Equality, hash and text all come from the wrapped implementation.
     */
    public boolean equals(Object other)
    {
        return other instanceof g_2 && this.a.equals(((g_2) other).a);
    }

    public int hashCode()
    {
        return this.a.hashCode();
    }

    public String toString()
    {
        return this.a.toString();
    }
}
