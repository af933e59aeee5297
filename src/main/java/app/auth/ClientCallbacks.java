/*
 * Extends the API client contract with callbacks for sign-in messages and for disconnection.
 */
package app.auth;

import api.ApiDefinition;
import app.game.parcel.SignInCallbacks;

public interface ClientCallbacks extends ApiDefinition.Client {
    void onMessage(SignInCallbacks callbacks);

    void onDisconnected();
}
