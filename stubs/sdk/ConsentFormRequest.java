// Stands in for Google UMP's form request: the activity that shows the consent form and the caller's callback.
package sdk;

import android.app.Activity;

import consent.ConsentManager;

public final class ConsentFormRequest {
    public final Activity activity;
    public final ConsentManager.ConsentCallback callback;

    public ConsentFormRequest(Activity activity, ConsentManager.ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
