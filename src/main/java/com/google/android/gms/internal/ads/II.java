/*
 * Each call to b() reads one value from each of the three objects given to the constructor, in
 * their stored order, and passes them to a new HI.
 */
package com.google.android.gms.internal.ads;

public final class II implements Ts0
{

    private final gt0 a;

    private final gt0 b;

    private final gt0 c;

    @Override
    public final Object b() {
        String token = ((Hy) this.a).a();
        wG settings = (wG) this.b.b();
        CG info = ((VG) this.c).a();
        return new HI(token, settings, info);
    }

    public II(gt0 tokenProvider, gt0 settingsProvider, gt0 infoProvider) {
        this.a = tokenProvider;
        this.b = settingsProvider;
        this.c = infoProvider;
    }
}
