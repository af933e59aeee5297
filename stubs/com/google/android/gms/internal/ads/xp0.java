// Stands in for the protobuf-lite extension registry; the code uses no member of it (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public final class xp0 {
}
