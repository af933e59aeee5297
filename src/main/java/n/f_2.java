package n;

import android.os.LocaleList;

import java.util.Locale;

public abstract class f_2
{
    /**
     * LocaleList exists only from API 24, so callers must check first.
     */
    public static LocaleList a(Locale[] list)
    {
        return new LocaleList(list);
    }

}
