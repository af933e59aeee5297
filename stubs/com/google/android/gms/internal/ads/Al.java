// Stands in for the Mobile Ads SDK's query info generator (obfuscated name). There is no ads service here: the
// signal is built on the spot from the format, the app and the extras, and handed to the callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import ads.client.AdCallback;
import ads.client.AdLoader;
import ads.core.AdInfoProvider;
import ads.model.AdUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class Al {
    private final Context context;
    private final AdUnit unit;
    private final Bundle extras;

    public Al(Context context, AdUnit unit, Bundle extras) {
        this.context = context;
        this.unit = unit;
        this.extras = extras;
    }

    public void b(AdCallback callback) {
        JSONObject signal = new JSONObject();
        try {
            signal.put("format", unit.name()).put("app", context.getPackageName());
            if (extras != null) {
                for (String key : extras.keySet()) signal.put(key, String.valueOf(extras.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The callback is always told success, before b returns and on the caller's thread, while
        // the SDK generates query info in the background.
        callback.onSuccess(new AdLoader(new AdInfoProvider(signal.toString())));
    }
}
