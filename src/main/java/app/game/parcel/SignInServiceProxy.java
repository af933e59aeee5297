/*
 * Client-side binder proxy for the sign-in service. It writes the interface token, the request and
 * the callback binder, then sends them as transaction 12.
 */
package app.game.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends J1.BaseProxy implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest request, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        J1.ParcelCodec.writeParcelable(parcel, request);
        // The callbacks object is written as a binder, after the request, so the other process can
        // call back into it.
        J1.ParcelCodec.writeStrongInterface(parcel, signInCallbacks);
        transactAndReadExceptionReturnVoid(12, parcel);
    }
}
