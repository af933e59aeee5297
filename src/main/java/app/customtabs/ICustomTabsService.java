package app.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a Binder service. Each Proxy call writes the interface token, then its arguments
 * in a fixed order under its own transaction code, so both must match the implementing Stub.
 */
public interface ICustomTabsService extends IInterface {
    boolean F3(ICustomTabsCallback iCustomTabsCallback) throws RemoteException;

    boolean b5(ICustomTabsCallback iCustomTabsCallback, Bundle bundle) throws RemoteException;

    boolean z4(long j) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {

        public static ICustomTabsService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Null in gives null out. A binder living in this process is returned as its local object
         * with no parceling; any other binder is wrapped in a Proxy.
         */
        public static ICustomTabsService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (queryLocalInterface != null && queryLocalInterface instanceof ICustomTabsService) {
                return (ICustomTabsService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        private static class Proxy implements ICustomTabsService {
            /**
             * Null by default. When it is null, a failed transact still falls through to reading
             * the reply.
             */
            public static ICustomTabsService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean F3(ICustomTabsCallback iCustomTabsCallback) throws RemoteException {
                IBinder iBinder;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder rather than rejected here.
                    if (iCustomTabsCallback != null) {
                        iBinder = iCustomTabsCallback.asBinder();
                    } else {
                        iBinder = null;
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Code 3 identifies this call remotely. If transact returns false and a
                    // default implementation exists, the call is handed to it instead.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            boolean result = Stub.getDefaultImpl().F3(iCustomTabsCallback);
                            return result;
                        }
                    }
                    // Rethrows any exception the remote side wrote before the result is read. A
                    // zero int maps to false.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean b5(ICustomTabsCallback iCustomTabsCallback, Bundle bundle) throws RemoteException {
                IBinder iBinder;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    if (iCustomTabsCallback != null) {
                        iBinder = iCustomTabsCallback.asBinder();
                    } else {
                        iBinder = null;
                    }
                    obtain.writeStrongBinder(iBinder);
                    // The Bundle goes out as a presence int followed by its contents. A 0 tells
                    // the receiver the argument is null.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 10 identifies this call remotely.
                    if (!this.mRemote.transact(10, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            boolean result = Stub.getDefaultImpl().b5(iCustomTabsCallback, bundle);
                            return result;
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean z4(long j) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeLong(j);
                    // Code 2 identifies this call remotely. The long is the only argument after
                    // the token.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            boolean result = Stub.getDefaultImpl().z4(j);
                            return result;
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
