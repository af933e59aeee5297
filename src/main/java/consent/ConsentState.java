package consent;

import sdk.DeviceInfo;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the personalization flag and the count taken from the Builder when build() ran.
 */
public class ConsentState {
    private final boolean personalized;
    private final int count;

    ConsentState(boolean personalized, Builder builder, GameWorld gameWorld) {
        this.personalized = personalized;
        count = Builder.readCount(builder);
    }

    public int getCount() {
        return count;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static class Builder {
        private final Context context;
        private boolean forceAllowed;
        private final List testDeviceIds = new ArrayList();
        private int count = 0;

        public Builder(Context context) {
            // Keeping the application context avoids holding on to an Activity.
            this.context = context.getApplicationContext();
        }

        static int readCount(Builder builder) {
            return builder.count;
        }

        public ConsentState build() {
            Context context = this.context;
            Collection ids = testDeviceIds;
            // Personalization is allowed on a test device, for a listed device id, or when
            // forceAllowed is set; any one of them is enough.
            boolean allowed = DeviceInfo.isTestDevice() || ids.contains(DeviceInfo.getDeviceId(context)) || forceAllowed;
            // The count is read from this builder while the constructor runs.
            ConsentState consentState = new ConsentState(allowed, this, null);
            return consentState;
        }
    }
}
