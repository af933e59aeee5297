/*
 * Checks that AnalyticsClient passes each call through and returns what was stored, all within one
 * Robolectric application context.
 */
package analytics;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsClientTest {

    @Test
    public void wrapperHandsEveryCallOnToTheMeasurementClient() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsClient client = AnalyticsClient.create(context, null, "1:app", null, null);
        // With a null app id passed in, the app id comes from the package name.
        assertEquals(context.getPackageName(), client.getAppId());
        assertEquals("1:app", client.getGmpAppId());
        // Two calls give equal ids, so the instance id is stable.
        assertEquals(client.getAppInstanceId(), client.getAppInstanceId());
        client.setUserProperty("app", "level", 3);
        client.setUserProperty("app", "_internal", 1);
        // The prefix le matches only level, and internal names such as _internal are left out.
        assertEquals(Map.of("level", 3), client.getUserProperties(null, "le", false));
        // With internal properties included, both come back.
        assertEquals(2, client.getUserProperties(null, null, true).size());
        client.setCurrentScreen(Robolectric.buildActivity(Activity.class).get(), "Menu", "MenuScreen");
        assertEquals("Menu", client.getCurrentScreenName());
        assertEquals("MenuScreen", client.getCurrentScreenClass());
        Bundle property = new Bundle();
        client.setConditionalUserProperty("stars", "app", property);
        assertEquals(1, client.getConditionalUserProperties("stars", "app").size());
        // A name never set finds no conditional property.
        assertTrue(client.getConditionalUserProperties("other", null).isEmpty());
        Bundle event = new Bundle();
        // processEvent returns the very Bundle it was given.
        assertSame(event, client.processEvent(event));
        client.queueEvent(event);
        assertEquals(25, client.getMaxUserProperties("app"));
    }
}
