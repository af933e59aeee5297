// Stands in for Play services' binder stub base (obfuscated name): checks the interface token, then hands the
// call to Z2.
package J1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
    protected b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return Z2(code, data, reply, flags);
    }

    /** Handles one call; false when the code is unknown. */
    protected boolean Z2(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
