/*
 * On a fresh Robolectric activity, the first consent request reports nothing until the main looper
 * runs. It then reports once with a null error and leaves consent resolved. Once consent is
 * resolved, a second request answers at once. A debug settings builder with nothing set is not a
 * test device.
 */
package consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    @Test
    public void unresolvedConsentLoadsTheFormAndResolvedConsentAnswersAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ConsentError> results = new ArrayList<>();
        assertFalse(ConsentManager.getConsentInfo(activity).isResolved());
        ConsentManager.requestConsent(activity, results::add);
        assertTrue(results.isEmpty());
        // The request's work is posted to the main looper; idling it runs that work and delivers
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertTrue(ConsentManager.getConsentInfo(activity).isResolved());
        ConsentManager.requestConsent(activity, results::add);
        // Already resolved, so the callback runs during the call itself, with no looper idle.
        assertEquals(2, results.size());
        assertFalse(new ConsentDebugSettings.Builder(activity).build().isTestDevice());
    }
}
