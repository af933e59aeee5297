// Stands in for a provider of a String (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface Hy extends gt0 {
    String a();

    @Override
    default Object b() {
        return a();
    }
}
