/*
 * Tests where AdLoader delivers its callback and what signal it builds. load waits up to five
 * seconds for onSuccess and records the callback's thread name and signal. The test then sets the
 * two shared-preference flags one at a time and expects the callback on the AdWorker thread only
 * once both are set.
 */
package ads.client;

import static org.junit.Assert.*;

import ads.model.AdOptions;
import ads.model.AdUnit;
import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    static String[] load(Context context, AdUnit unit, AdOptions options) throws Exception {
        CompletableFuture<String[]> done = new CompletableFuture<>();
        AdLoader.loadAd(context, unit, options, new AdCallback() {
            public void onSuccess(AdLoader loaded) { done.complete(new String[] { Thread.currentThread().getName(), loaded.getSignal() }); }
        });
        // get throws TimeoutException if onSuccess hasn't run within five seconds, which fails the
        // test.
        return done.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void adsLoadInPlaceUnlessBothFlagsAllowTheBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        String[] inPlace = load(context, AdUnit.BANNER, new AdOptions(extras));
        // Matching the test's own thread name means the callback ran in place.
        assertEquals(Thread.currentThread().getName(), inPlace[0]);
        JSONObject signal = new JSONObject(inPlace[1]);
        assertEquals("BANNER", signal.getString("format"));
        // The npa extra from the options is carried into the signal JSON.
        assertEquals("1", signal.getString("npa"));
        context.getSharedPreferences("ads_flags", 0).edit().putBoolean("query_info_background_client", true).commit();
        // With only the client flag set, the call still runs in place; null options are accepted.
        assertEquals(Thread.currentThread().getName(), load(context, AdUnit.INTERSTITIAL, null)[0]);
        context.getSharedPreferences("ads_flags", 0).edit().putBoolean("query_info_background", true).commit();
        String[] background = load(context, AdUnit.INTERSTITIAL, null);
        assertEquals("AdWorker", background[0]);
        assertEquals("INTERSTITIAL", new JSONObject(background[1]).getString("format"));
    }
}
