// Stands in for Google UMP's device checks: emulator detection and the hashed device id used for test devices.
package sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** True on an emulator or a simulated device. */
    public static boolean isTestDevice() {
        return Build.FINGERPRINT.startsWith("generic") || Build.MODEL.contains("sdk");
    }

    /** The MD5 of the device's Android id, upper-case hex. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes());
            return String.format("%032X", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
