/*
 * b() passes the static vp.a to bt0.b, then wraps it in a new kI together with the value read
 * through the second constructor argument.
 */
package com.google.android.gms.internal.ads;

public final class lI implements Ts0 {

    private final gt0 b;
    private final gt0 a;

    @Override
    public final kI b() {
        Tf0 key = vp.a;
        bt0.b(key);
        fI part = ((gI) this.b).b();
        return new kI(key, part);
    }

    public lI(gt0 keyProvider, gt0 partProvider) {
        this.a = keyProvider;
        this.b = partProvider;
    }
}
