/*
 * Tests locale helpers under Robolectric: parsing tags, reading a Configuration's locales on
 * current releases and on API 23, and the cancellation signal's listener rules. The middle test
 * lowers Build.VERSION.SDK_INT to 23 by reflection and restores it in finally, so later tests see
 * the real level even when an assertion fails.
 */
package androidx.core.os;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.os.Build;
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
        // A hyphen-separated tag gives language and country.
        assertEquals(new Locale("en", "US"), LocaleListCompat.forLanguageTagCompat("en-US"));
        // Underscores split too, and only three parts are kept, so x becomes the variant and y is
        // dropped.
        assertEquals(new Locale("de", "CH", "x"), LocaleListCompat.forLanguageTagCompat("de_CH_x_y"));
        // A trailing hyphen leaves an empty country.
        assertEquals(new Locale("en", ""), LocaleListCompat.forLanguageTagCompat("en-"));
        assertEquals(new Locale("fr"), LocaleListCompat.forLanguageTagCompat("fr"));
    }

    @Test
    public void localeListsHoldTheirLocalesOnEveryRelease() {
        Configuration config = new Configuration();
        config.setLocales(new LocaleList(Locale.FRANCE, Locale.GERMANY));
        assertEquals(Locale.GERMANY, ConfigurationCompat.getLocales(config).get(1));
        assertEquals(LocaleListCompat.create(Locale.FRANCE, Locale.GERMANY), ConfigurationCompat.getLocales(config));
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            // Below API 24 there is no LocaleList, so the single legacy locale field is what
            // getLocales reads.
            config.locale = Locale.ITALY;
            LocaleListCompat old = ConfigurationCompat.getLocales(config);
            assertEquals(Locale.ITALY, old.get(0));
            assertEquals(LocaleListCompat.create(Locale.ITALY), old);
            // Lists compare by content and order, so an extra locale makes them unequal.
            assertNotEquals(LocaleListCompat.create(Locale.ITALY, Locale.UK), old);
            assertEquals(Locale.UK, LocaleListCompat.create(Locale.ITALY, Locale.UK).get(1));
            // toString joins the locales with commas inside brackets.
            assertEquals("[it_IT,en_GB]", LocaleListCompat.create(Locale.ITALY, Locale.UK).toString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void cancellationSignalCancelsOnceAndTellsLateListeners() {
        CancellationSignal signal = new CancellationSignal();
        List<String> calls = new ArrayList<>();
        signal.setOnCancelListener(() -> calls.add("first"));
        signal.cancel();
        // The second cancel doesn't run the listener again.
        signal.cancel();
        assertEquals(List.of("first"), calls);
        // A listener set after cancellation runs at once.
        signal.setOnCancelListener(() -> calls.add("late"));
        assertEquals(List.of("first", "late"), calls);
    }
}
