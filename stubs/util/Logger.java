// Stands in for the Mobile Ads SDK's logger: errors go to the Android log.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
