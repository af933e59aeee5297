// Stands in for Dagger's Preconditions: a provided value may not be null (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class bt0 {
    private bt0() {
    }

    public static Object b(Object value) {
        if (value == null) {
            throw new NullPointerException("provided value missing");
        }
        return value;
    }
}
