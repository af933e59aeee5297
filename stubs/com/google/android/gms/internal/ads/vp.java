// Stands in for the holder of the shared key (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class vp {
    /** The shared key. */
    public static final Tf0 a = new Tf0();

    private vp() {
    }
}
