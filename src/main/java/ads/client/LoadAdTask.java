/*
 * Carries one ad request to a background thread: AdLoader.loadAd hands this task to the Wo.b
 * executor when both flags allow it, and run then does the same Al construction and b(callback)
 * call that loadAd does inline, passing null in place of getInternal when options is null.
 */
package ads.client;

import ads.model.AdOptions;
import ads.model.AdUnit;

import android.content.Context;

import com.google.android.gms.internal.ads.Al;

/** Loads an ad when run on a background thread. */
public final class LoadAdTask implements Runnable {
    public final Context context;
    public final AdUnit unit;
    public final AdOptions options;
    public final AdCallback callback;

    public LoadAdTask(
            Context context,
            AdUnit unit,
            AdOptions options,
            AdCallback callback) {
        this.context = context;
        this.unit = unit;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new Al(context, unit, options == null ? null : options.getInternal())
                .b(callback);
    }
}
