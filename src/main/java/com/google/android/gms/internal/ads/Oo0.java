package com.google.android.gms.internal.ads;

/**
 * Only d is set at construction. c, a and b start at null and zero.
 */
final class Oo0
{
    public final xp0 d;
    public Object c;
    public int a;
    public long b;

    Oo0(xp0 registry)
    {
        // Null check on the argument
        registry.getClass();
        this.d = registry;
    }
}
