// Stands in for Dagger's Provider: supplies a value (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface gt0 {
    Object b();
}
