// Stands in for Google UMP's device checks (is this a test device, and the device's id). There is no ads
// service here, so no device is a test device, and the id is the device's Android id as it is.
package sdk;

import android.content.Context;
import android.provider.Settings;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static boolean isTestDevice() {
        return false;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
