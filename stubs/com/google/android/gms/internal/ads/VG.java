// Stands in for a provider of a CG (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface VG extends gt0 {
    CG a();

    @Override
    default Object b() {
        return a();
    }
}
