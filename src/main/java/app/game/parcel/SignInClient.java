/*
 * Records whether sign-in is required, together with an options bundle. optionsFrom builds that
 * bundle from ClientSettings for a caller to pass into the constructor.
 */
package app.game.parcel;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import client.ClientSettings;

/**
 * The sign-in client the builders in app.auth make: whether it requires sign-in and its options;
 * no sign-in service is reached from here.
 */
public final class SignInClient implements ApiDefinition.Client {
    /** Version of this client. */
    public static int VERSION = 1;

    public final boolean requiresSignIn;
    public final Bundle options;

    /**
     * Only requiresSignIn and options are kept. The context, looper, settings and both listeners
     * are accepted and then dropped.
     */
    public SignInClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener) {
        this.requiresSignIn = requiresSignIn;
        this.options = options;
    }

    /** The client's options, taken from the settings: the account to sign in with. */
    public static Bundle optionsFrom(ClientSettings settings) {
        // Each call makes a new Bundle with one entry under the key accountName. A null settings
        // throws NullPointerException when its field is read.
        Bundle options = new Bundle();
        options.putString("accountName", settings.accountName);
        return options;
    }
}
