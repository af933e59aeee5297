/*
 * A sign-in client builder whose createClient never returns: it checks the options it is given and
 * then throws.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import app.game.parcel.SignInClient;
import checks.OptionsCheck;
import client.ClientSettings;

final class UnsupportedClientFactory extends ApiDefinition.ClientBuilder {

    @Override
    public final ApiDefinition.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener connectionFailedListener) {
        // The options are checked before the unconditional throw, so a failure from
        // OptionsCheck.verify is what callers see first; otherwise throw null raises
        // NullPointerException.
        OptionsCheck.verify(apiOptions);
        int version = SignInClient.VERSION;
        // This builder never creates a client
        throw null;
    }
}
