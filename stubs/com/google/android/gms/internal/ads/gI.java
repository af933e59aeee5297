// Stands in for a provider of an fI (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface gI extends gt0 {
    @Override
    fI b();
}
