// Stands in for Google UMP's ConsentInformation: whether the user's consent choice is settled, kept in the app's
// preferences.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    private final SharedPreferences prefs;

    public ConsentInfo(Context context) {
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /**
     * UMP fetches the consent status through requestConsentInfoUpdate, while here the status is
     * only this stored flag.
     */
    public boolean isResolved() {
        return prefs.getBoolean("resolved", false);
    }

    /** Records that the user has made the choice. */
    public void resolve() {
        prefs.edit().putBoolean("resolved", true).apply();
    }
}
