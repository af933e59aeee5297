// Stands in for Dagger's Factory: a provider that builds its value (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface Ts0 extends gt0 {
}
