// Stands in for a source of an Integer (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

public interface M00 {
    Integer a();
}
