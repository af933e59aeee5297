// Stands in for Google UMP's entry point (UserMessagingPlatform): the consent state and form loader of a context.
package sdk;

import android.content.Context;

import consent.ConsentInfo;

public final class ConsentSdk {
    private final Context context;

    private ConsentSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentSdk from(Context context) {
        return new ConsentSdk(context);
    }

    public ConsentInfo getConsentInfo() {
        return new ConsentInfo(context);
    }

    public ConsentFormLoader getFormLoader() {
        return new ConsentFormLoader(context);
    }
}
