/*
 * Receives binder transactions for the sign-in callbacks interface and decodes the parcel
 * arguments by transaction code. Codes 3, 4, 6, 7 and 9 are decoded and their values discarded.
 * Code 8 builds a SignInResponse and hands it to the subclass's onSignInResponse.
 */
package app.game.parcel;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;

public abstract class SignInCallbacksStub extends J1.BaseStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only sign-in responses are forwarded; the other callbacks are read and dropped.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) J1.ParcelCodec.createParcelable(data, ConnectionResult.CREATOR);
                IntentResult intentResult = (IntentResult) J1.ParcelCodec.createParcelable(data, IntentResult.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = (Status) J1.ParcelCodec.createParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = (Status) J1.ParcelCodec.createParcelable(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) J1.ParcelCodec.createParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8:
                // The response is decoded with SignInResponse.CREATOR, which reads fields 1 to 3,
                // before the call.
                onSignInResponse((SignInResponse) J1.ParcelCodec.createParcelable(data, SignInResponse.CREATOR));
                break;
            case 9: {
                AccountScopes accountScopes = (AccountScopes) J1.ParcelCodec.createParcelable(data, AccountScopes.CREATOR);
                break;
            }
            default:
                // Codes not listed get no reply written and report false.
                return false;
        }
        // Every handled code gets a reply marking success, including the codes whose values are
        // dropped.
        reply.writeNoException();
        return true;
    }
}
