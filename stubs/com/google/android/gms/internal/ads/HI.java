// Stands in for the value an II builds: a String, a wG and a CG (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class HI {
    public final String a;
    public final wG b;
    public final CG c;

    public HI(String token, wG settings, CG info) {
        this.a = token;
        this.b = settings;
        this.c = info;
    }
}
