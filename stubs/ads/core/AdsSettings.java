// Stands in for the Mobile Ads SDK's settings holder, which reads server-side flags.
package ads.core;

import com.google.android.gms.internal.ads.qd;

public final class AdsSettings {
    private static final AdsSettings READER = new AdsSettings();

    private AdsSettings() {
    }

    public static AdsSettings getFlagReader() {
        return READER;
    }

    /** The flag's current value. */
    public Object read(qd flag) {
        return flag.e();
    }
}
