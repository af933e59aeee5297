package app.game.parcel;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import client.ClientSettings;

/**
 * The sign-in client the builders in app.auth make. Holds what it was built with; no sign-in
 * service is reached from here.
 */
public final class SignInClient implements ApiDefinition.Client {
    /** Version of this client. */
    public static int VERSION = 1;

    public final Context context;
    public final Looper looper;
    public final boolean requiresSignIn;
    public final ClientSettings settings;
    public final Bundle options;
    public final ApiConnection.ConnectedListener connectedListener;
    public final ApiConnection.FailedListener failedListener;

    public SignInClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings, Bundle options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.requiresSignIn = requiresSignIn;
        this.settings = settings;
        this.options = options;
        this.connectedListener = connectedListener;
        this.failedListener = failedListener;
    }

    /** The client's options, taken from the settings: the account to sign in with. */
    public static Bundle optionsFrom(ClientSettings settings) {
        Bundle options = new Bundle();
        options.putString("accountName", settings.accountName);
        return options;
    }
}
