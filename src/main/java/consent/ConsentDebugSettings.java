/*
 * Builder gathers the inputs. build() works out the test-device flag and hands itself to the
 * constructor, which copies the debug geography, so a settings object never changes after build().
 */
package consent;

import sdk.DeviceInfo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the test-device flag and the debug geography taken from the Builder when build() ran.
 */
public class ConsentDebugSettings {
    private final boolean testDevice;
    private final int debugGeography;

    /**
     * The marker argument is unused; build() passes null.
     */
    ConsentDebugSettings(boolean testDevice, Builder builder, ConstructorMarker marker) {
        this.testDevice = testDevice;
        debugGeography = Builder.readDebugGeography(builder);
    }

    public int getDebugGeography() {
        return debugGeography;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    public static class Builder {
        private final Context context;
        private boolean forceTesting;
        private final List testDeviceIds = new ArrayList();
        /**
         * 0 unless changed; copied as is into the settings.
         */
        private int debugGeography = 0;

        public Builder(Context context) {
            // Keeping the application context avoids holding on to an Activity.
            this.context = context.getApplicationContext();
        }

        /**
         * Read by the settings constructor while build() is running.
         */
        static int readDebugGeography(Builder builder) {
            return builder.debugGeography;
        }

        public ConsentDebugSettings build() {
            // This counts as a test device when the SDK says so, for a listed device id, or when
            // forceTesting is set; any one of them is enough.
            boolean testDevice = DeviceInfo.isTestDevice() || testDeviceIds.contains(DeviceInfo.getDeviceId(context)) || forceTesting;
            // The debug geography is read from this builder while the constructor runs.
            return new ConsentDebugSettings(testDevice, this, null);
        }
    }
}
