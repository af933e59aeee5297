/*
 * b() returns whatever a() on the M00 given to the constructor returns.
 */
package com.google.android.gms.internal.ads;

public final class O00 implements Ts0 {

    private final M00 a;

    @Override
    public final Integer b() {
        return this.a.a();
    }

    public O00(M00 source) {
        this.a = source;
    }
}
