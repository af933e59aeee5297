// Stands in for the second part of a kI; the code uses no member of it (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class fI {
}
