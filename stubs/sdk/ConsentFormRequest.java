// Stands in for Google UMP's form request: the activity that shows the consent form and the caller's callback.
package sdk;

import android.app.Activity;

import consent.ConsentManager;

public final class ConsentFormRequest {
    /** The stand-in loader shows no form, so nothing of the request is kept. */
    public ConsentFormRequest(Activity activity, ConsentManager.ConsentCallback callback) {
    }
}
