package n;

import android.content.res.Configuration;
import android.os.Build;

public abstract class d_2
{
    public static g_2 a(Configuration config)
    {
        // Multi-locale lists start at API 24; older releases give only config.locale.
        if (Build.VERSION.SDK_INT >= 24)
        {
            return g_2.d(config.getLocales());
        }
        return g_2.a(config.locale);
    }
}
