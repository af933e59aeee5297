// Stands in for Tink's engine factory: makes a primitive for a name, from a provider or from any (Mobile Ads SDK internals, obfuscated name).
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface vo0 {
    Object a(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
