// Stands in for the key type of a kI; the code uses no member of it (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class Tf0 {
}
