// Stands in for Google UMP's form loader. There is no consent service here: the form is taken as shown and
// dismissed with the choice made, which is recorded, and the listener is told (no error) on the main thread.
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentError;
import consent.ConsentInfo;

public final class ConsentFormLoader {
    private final Context context;

    ConsentFormLoader(Context context) {
        this.context = context;
    }

    public void load(ConsentFormRequest request, Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every load settles consent with no form shown, whereas UMP shows a form first and
            // may pass a FormError.
            new ConsentInfo(context).resolve();
            listener.onDismissed(null);
        });
    }

    /** Told when the form is gone, with the error that stopped it or null. */
    public interface Listener {
        void onDismissed(ConsentError error);
    }
}
