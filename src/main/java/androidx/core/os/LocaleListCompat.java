/*
 * A locale list that works across API levels. A private LocaleListInterface does the work.
 * create() and wrap() pick the platform-backed wrapper on API 24 and up, or
 * LocaleListCompatWrapper below that. get, equals, hashCode and toString all forward to it.
 * forLanguageTagCompat separately parses one tag into a single Locale by splitting on separators.
 */
package androidx.core.os;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat
{
    /**
     * Shared empty instance, built through create() so it follows the running API level.
     */
    private static final LocaleListCompat EMPTY = create(new Locale[0]);

    /**
     * Set only by the private constructor; every public method reads through it.
     */
    private LocaleListInterface impl;

    private LocaleListCompat(LocaleListInterface impl)
    {
        this.impl = impl;
    }

    /**
     * API 24 and up wrap a platform LocaleList; older releases wrap the array in LocaleListCompatWrapper.
     */
    public static LocaleListCompat create(Locale... locales)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            return wrap(LocaleListApi24Impl.createLocaleList(locales));
        }
        return new LocaleListCompat(new LocaleListCompatWrapper(locales));
    }

    /**
     * Splits on '-', or on '_' when no '-' is present. Up to three parts become language, country
     * and variant, and extra parts are dropped. "en-US" gives Locale("en", "US"); a tag with no
     * separator becomes the language alone.
     */
    static Locale forLanguageTagCompat(String languageTag)
    {
        // '-' takes precedence: "en-US_x" splits only on '-' into ["en", "US_x"] and gives
        // Locale("en", "US_x").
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

            // Reached only when '_' is present, so "en_US_POSIX" gives Locale("en", "US",
            // "POSIX").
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

    /**
     * The LocaleList is held exactly as passed, with no copy.
     */
    public static LocaleListCompat wrap(LocaleList locales)
    {
        return new LocaleListCompat(new LocaleListPlatformWrapper(locales));
    }


    public Locale get(int index)
    {
        return this.impl.get(index);
    }

    /**
     * Equality, hash and text all come from the wrapped implementation.
     */
    public boolean equals(Object other)
    {
        // Two lists built by create(Locale.US) on API 24 and up are equal, because each wraps a
        // LocaleList and LocaleList.equals compares the locales in order.
        return other instanceof LocaleListCompat && this.impl.equals(((LocaleListCompat) other).impl);
    }

    public int hashCode()
    {
        return this.impl.hashCode();
    }

    public String toString()
    {
        return this.impl.toString();
    }
}
