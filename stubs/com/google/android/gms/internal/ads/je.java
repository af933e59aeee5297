// Stands in for a Mobile Ads SDK flag holder (obfuscated name).
package com.google.android.gms.internal.ads;

public final class je {
    /** Whether background query loading is enabled on this client. */
    public static final qd k = new qd("query_info_background_client");

    private je() {
    }
}
