// Stands in for the settings part of an HI; the code uses no member of it (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class wG {
}
