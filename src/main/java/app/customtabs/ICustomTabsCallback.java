package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback interface. Each case below reads its arguments in a fixed order, and that order
 * must match the order the sending side writes them.
 */
public interface ICustomTabsCallback extends IInterface {
    public void T1(String str, Bundle bundle);

    public Bundle u3(String str, Bundle bundle);

    public void w4(Bundle bundle);

    public void S2(int i, Bundle bundle);

    public void e4(String str, Bundle bundle);

    public void E4(int i, Uri uri, boolean z, Bundle bundle);

    public static abstract class Stub extends Binder implements ICustomTabsCallback {
        public Stub() {
            // This descriptor must equal the token the sender writes with writeInterfaceToken, or
            // enforceInterface rejects every call.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Shared by all cases. Only one case runs per call, so it stays null unless that case
            // reads a Bundle.
            Bundle bundle = null;
            boolean z = false;
            // Any code other than INTERFACE_TRANSACTION is dispatched to the callback methods
            if (i != 1598968902) {
                switch (i) {
                    case 2:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int readInt = parcel.readInt();
                        // A nonzero int flag means a Bundle follows. Zero means the argument is
                        // null and nothing more is read for it.
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        S2(readInt, bundle);
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String readString = parcel.readString();
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        T1(readString, bundle);
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        w4(bundle);
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String readString2 = parcel.readString();
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        e4(readString2, bundle);
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int readInt2 = parcel.readInt();
                        // Wire order for this code: an int, a Uri presence flag and the Uri, the
                        // boolean sent as an int, then a Bundle presence flag and the Bundle.
                        Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            z = true;
                        }
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        E4(readInt2, uri, z, bundle);
                        parcel2.writeNoException();
                        return true;
                    case 7:
                        parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String readString3 = parcel.readString();
                        if (parcel.readInt() != 0) {
                            bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                        }
                        Bundle result = u3(readString3, bundle);
                        // Reply layout is the no-exception header, then a presence int, then the
                        // Bundle (written as a return value) only when that int is 1.
                        parcel2.writeNoException();
                        if (result != null) {
                            parcel2.writeInt(1);
                            result.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    default:
                        // Codes not handled here fall back to Binder's default handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // Answers the descriptor query so the caller can check which interface this binder
                // implements.
                parcel2.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
        }
    }
}
