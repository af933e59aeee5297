// Stands in for the value an lI builds: a key and an fI (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class kI {
    public final Tf0 a;
    public final fI b;

    public kI(Tf0 key, fI part) {
        this.a = key;
        this.b = part;
    }
}
