// Stands in for a Mobile Ads SDK flag (obfuscated name): a boolean read from the app's "ads_flags" preferences,
// which a(Context) opens; false until then or when unset.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class qd {
    /** Whether queries may be built on a background thread (server side). */
    public static final qd J9 = new qd("query_info_background");

    private static volatile SharedPreferences flags;

    private final String key;

    qd(String key) {
        this.key = key;
    }

    /** Opens the flag store of the context. */
    public static void a(Context context) {
        flags = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }

    public Boolean e() {
        SharedPreferences store = flags;
        return store != null && store.getBoolean(key, false);
    }
}
