package ads.client;

import ads.model.AdOptions;
import ads.model.AdUnit;

import ads.core.AdInfoProvider;
import ads.core.AdsSettings;

import android.content.Context;

import com.google.android.gms.internal.ads.Al;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.qd;

/** Loads ads, optionally on a background thread. */
public class AdLoader {
    private final AdInfoProvider info;

    public AdLoader(AdInfoProvider info) {
        this.info = info;
    }

    /** Loads an ad, running on a background thread when both feature flags allow it. */
    public static void loadAd(Context context, AdUnit unit, AdOptions options, AdCallback callback) {
        qd.a(context);
        // Both flags must be true to load on the executor, and && skips the second read when the
        // first is false. The values unbox, so a null flag value throws.
        if (je.k.e()
                && (Boolean) AdsSettings.getFlagReader().read(qd.J9)) {
            Wo.b.execute(new LoadAdTask(context, unit, options, callback));
        } else {
            // This is the same call as LoadAdTask.run, so keep the two in step.
            new Al(context, unit, options == null ? null : options.getInternal())
                    .b(callback);
        }
    }

    /** Returns the signal held by the info provider. */
    public String getSignal() {
        return info.getSignal();
    }
}
