// Stands in for the Mobile Ads SDK's AdRequest: extras sent with a query, handed on through getInternal().
package ads.model;

import android.os.Bundle;

public final class AdOptions {
    private final Bundle extras;

    public AdOptions(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getInternal() {
        return extras;
    }
}
