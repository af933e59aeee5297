/*
 * Binder callback interface with one method, which receives a decoded sign-in response.
 */
package app.game.parcel;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInResponse(SignInResponse signInResponse);
}
