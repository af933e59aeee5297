package app.game.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends J1.a_2 implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(AuthResponse authResponse, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = a();
        J1.c_2.b(parcel, authResponse);
        J1.c_2.c(parcel, signInCallbacks);
        // Sends transaction code 12. The response is written before the callbacks, and the
        // receiving service reads them in that order.
        I(12, parcel);
    }
}
