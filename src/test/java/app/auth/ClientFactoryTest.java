/*
 * Checks that ClientFactory builds a SignInClient from the settings plus optional SignInOptions,
 * and that UnsupportedClientFactory refuses with a NullPointerException.
 */
package app.auth;

import static org.junit.Assert.*;

import android.os.Looper;
import app.game.parcel.SignInClient;
import client.ClientSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientFactoryTest {

    @Test
    public void signInClientsAreBuiltOnlyBySupportedFactories() {
        ClientSettings settings = new ClientSettings("player@example.com");
        SignInClient client = (SignInClient) new ClientFactory().createClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings, new SignInOptions(), null, null);
        // The account name from the settings ends up in the client's options bundle.
        assertEquals("player@example.com", client.options.getString("accountName"));
        assertTrue(client.requiresSignIn);
        // Null context, looper and options still produce a client.
        assertNotNull(new ClientFactory().createClient(null, null, settings, null, null, null));
        // Options of any type other than SignInOptions fail the cast.
        assertThrows(ClassCastException.class, () -> new ClientFactory().createClient(null, null, settings, "options", null, null));
        UnsupportedClientFactory unsupported = new UnsupportedClientFactory();
        // With null options the refusal message is options missing, and with options present it is
        // a different message.
        String refused = assertThrows(NullPointerException.class, () -> unsupported.createClient(null, null, settings, null, null, null)).getMessage();
        assertEquals("options missing", refused);
        assertNotEquals(refused, assertThrows(NullPointerException.class, () -> unsupported.createClient(null, null, settings, new SignInOptions(), null, null)).getMessage());
    }
}
