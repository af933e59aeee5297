/*
 * Builds the sign-in API client whenever the API framework asks this builder for one, handing the
 * context, looper, settings and both connection listeners straight to a new SignInClient.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import api.ApiConnection;
import api.ApiDefinition;
import app.game.parcel.SignInClient;
import client.ClientSettings;

final class ClientFactory extends ApiDefinition.ClientBuilder {

    @Override
    public final ApiDefinition.Client createClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener connectionFailedListener) {
        // Any apiOptions that are not a SignInOptions make this cast throw ClassCastException;
        // null passes the cast.
        SignInOptions signInOptions = (SignInOptions) apiOptions;
        // The client's options come from clientSettings through SignInClient.optionsFrom, and the
        // third argument is fixed to true.
        return new SignInClient(context, looper, true, clientSettings, SignInClient.optionsFrom(clientSettings), connectedListener, connectionFailedListener);
    }
}
