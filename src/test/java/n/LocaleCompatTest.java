package n;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocaleCompatTest {

    @Test
    public void languageTagsParseIntoLocales() {
        assertEquals(new Locale("en", "US"), g_2.b("en-US"));
        assertEquals(new Locale("de", "CH", "x"), g_2.b("de_CH_x_y"));
        assertEquals(new Locale("en", ""), g_2.b("en-"));
        assertEquals(new Locale("fr"), g_2.b("fr"));
    }

    @Test
    public void localeListsHoldTheirLocalesOnEveryRelease() {
        Configuration config = new Configuration();
        config.setLocales(new LocaleList(Locale.FRANCE, Locale.GERMANY));
        assertEquals(Locale.GERMANY, d_2.a(config).c(1));
        assertEquals(g_2.a(Locale.FRANCE, Locale.GERMANY), d_2.a(config));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            config.locale = Locale.ITALY;
            g_2 old = d_2.a(config);
            assertEquals(Locale.ITALY, old.c(0));
            assertEquals(g_2.a(Locale.ITALY), old);
            assertNotEquals(g_2.a(Locale.ITALY, Locale.UK), old);
            assertEquals(Locale.UK, g_2.a(Locale.ITALY, Locale.UK).c(1));
            assertEquals("[it_IT,en_GB]", g_2.a(Locale.ITALY, Locale.UK).toString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void cancellationSignalCancelsOnceAndTellsLateListeners() {
        b_2 signal = new b_2();
        List<String> calls = new ArrayList<>();
        signal.b(() -> calls.add("first"));
        signal.a();
        signal.a();
        assertEquals(List.of("first"), calls);
        signal.b(() -> calls.add("late"));
        assertEquals(List.of("first", "late"), calls);
    }
}
