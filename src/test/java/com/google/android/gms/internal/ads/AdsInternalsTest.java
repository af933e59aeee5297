/*
 * Runs under Robolectric and checks three groups of internal classes. Several providers are shown
 * to build a fresh value from their supplier lambdas on each b() call. o00 adds an "attok" entry
 * to a request's "pii" object. oo0 looks up Cipher instances.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.security.NoSuchAlgorithmException;
import java.security.Security;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    @Test
    public void providersBuildANewValueOnEachCall() {
        wG settings = new wG();
        CG info = new CG();
        II ii = new II((Hy) () -> "token", () -> settings, (VG) () -> info);
        HI built = (HI) ii.b();
        assertEquals("token", built.a);
        assertSame(settings, built.b);
        assertSame(info, built.c);
        // A second b() gives a different object, so nothing is cached between calls.
        assertNotSame(built, ii.b());
        int[] source = { 4 };
        O00 count = new O00(() -> source[0]++);
        // O00's b() calls its supplier every time; source goes 4, then 5, and each call returns
        // the value before the increment.
        assertEquals(4, (int) count.b());
        assertEquals(5, (int) count.b());
        fI part = new fI();
        kI pair = new lI(null, (gI) () -> part).b();
        assertSame(vp.a, pair.a);
        assertSame(part, pair.b);
        assertThrows(ClassCastException.class, () -> new II(() -> "not Hy", null, null).b());
        // Oo0 refuses a null argument when it is constructed, not later.
        assertThrows(NullPointerException.class, () -> new Oo0(null));
    }

    @Test
    public void attestationTokenIsAddedOnlyWhenPresent() throws Exception {
        JSONObject request = new JSONObject("{\"pii\":{\"id\":1}}");
        new o00("tok").c(request);
        assertEquals("tok", request.getJSONObject("pii").getString("attok"));
        // Entries already under "pii" are kept next to the new one.
        assertEquals(1, request.getJSONObject("pii").getInt("id"));
        JSONObject empty = new JSONObject();
        new o00("").c(empty);
        new o00(null).c(empty);
        // Neither an empty nor a null token adds attok, yet the object ends up holding an empty
        // "pii" object.
        assertEquals("{\"pii\":{}}", empty.toString());
        JSONObject broken = new JSONObject("{\"pii\":5}");
        new o00("tok").c(broken);
        // When "pii" is not an object, the request is left as it was and no exception escapes c.
        assertEquals(5, broken.getInt("pii"));
    }

    @Test
    public void ciphersAreLookedUpFromAnyOrTheGivenProvider() throws Exception {
        oo0 engine = new oo0();
        // A null provider lets any installed provider serve the transformation.
        assertEquals("AES/CBC/PKCS5Padding", ((Cipher) engine.a("AES/CBC/PKCS5Padding", null)).getAlgorithm());
        Cipher given = (Cipher) engine.a("AES/GCM/NoPadding", Security.getProviders("Cipher.AES")[0]);
        assertSame(Security.getProviders("Cipher.AES")[0], given.getProvider());
        // An unknown transformation's NoSuchAlgorithmException passes straight out of a.
        assertThrows(NoSuchAlgorithmException.class, () -> engine.a("NOPE/X/Y", null));
    }
}
