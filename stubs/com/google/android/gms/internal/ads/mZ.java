// Stands in for a consumer of a request object (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface mZ {
    void c(Object request);
}
