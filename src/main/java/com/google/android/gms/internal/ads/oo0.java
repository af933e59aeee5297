/*
 * Creates a javax.crypto Cipher for a transformation string. It uses the given Provider when there
 * is one and the default provider search when the argument is null. Lookup exceptions pass to the
 * caller.
 */
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class oo0 implements vo0 {

    @Override
    public final Object a(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }
        return Cipher.getInstance(transformation, provider);
    }
}
