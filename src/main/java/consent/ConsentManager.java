/*
 * Static entry points over the consent SDK. getConsentInfo returns the consent info for a context.
 * requestConsent calls back at once when that info is already resolved; otherwise it initializes
 * ads and loads a consent form, and the form's outcome reaches the same callback.
 */
package consent;

import sdk.AdsInitializer;
import sdk.ConsentFormLoader;
import sdk.ConsentFormRequest;
import sdk.ConsentSdk;

import android.app.Activity;
import android.content.Context;

public abstract class ConsentManager
{
    public static ConsentInfo getConsentInfo(Context context)
    {
        return ConsentSdk.from(context).getConsentInfo();
    }

    public static void requestConsent(Activity activity, ConsentCallback callback)
    {
        // A resolved state skips the form entirely, and the callback receives null as its error.
        if (ConsentSdk.from(activity).getConsentInfo().isResolved())
        {
            callback.onResult(null);
            return;
        }

        ConsentFormLoader loader = ConsentSdk.from(activity).getFormLoader();
        AdsInitializer.initialize();
        loader.load(new ConsentFormRequest(activity, callback), callback::onResult);
    }

    public interface FormLoadListener
    {
        void onLoaded(ConsentForm form);
    }

    public interface ConsentCallback
    {
        void onResult(ConsentError error);
    }
}
