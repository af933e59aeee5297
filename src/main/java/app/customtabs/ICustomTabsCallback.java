/*
 * Receives Custom Tabs callback calls that arrive over Binder and turns each one into a call on
 * one of the six abstract methods. Stub registers itself under the interface descriptor string.
 * Its onTransact reads each transaction's arguments from the parcel in the order the sender wrote
 * them, calls the matching method, then writes a no-exception marker into the reply. Nullable
 * Bundle and Uri arguments travel as an int presence flag followed, when the flag is nonzero, by
 * the object itself. Only the result-returning call writes anything into the reply after that
 * marker.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
    public void extraCallback(String callbackName, Bundle args);

    public Bundle extraCallbackWithResult(String callbackName, Bundle args);

    public void onMessageChannelReady(Bundle extras);

    public void onNavigationEvent(int navigationEvent, Bundle extras);

    public void onPostMessage(String message, Bundle extras);

    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);

    public static abstract class Stub extends Binder implements ICustomTabsCallback {
        /**
         * Registering this object under the descriptor lets queryLocalInterface on this binder
         * return it directly, so a caller in the same process skips parceling.
         */
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        /**
         * The stub is its own binder, and that binder is what the service proxy writes into its
         * parcels as the callback.
         */
        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every case shares this variable and returns before the next case runs, so it stays
            // null when the sender's presence flag is 0, and the callback then receives null
            // rather than an empty Bundle.
            Bundle bundle = null;
            // Any code other than INTERFACE_TRANSACTION is dispatched to the callback methods
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    // Each case checks the interface token first, then reads fields in exactly the
                    // sender's order; reading one field out of order would misparse every field
                    // after it.
                    case 2:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int navigationEvent = data.readInt();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        onNavigationEvent(navigationEvent, bundle);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String callbackName = data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        extraCallback(callbackName, bundle);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        onMessageChannelReady(bundle);
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String message = data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        onPostMessage(message, bundle);
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int relation = data.readInt();
                        // Four fields in order: the relation int, a flagged Uri, the result as an
                        // int where any nonzero value means true, then the flagged Bundle.
                        Uri requestedOrigin = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        boolean result = data.readInt() != 0;
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        onRelationshipValidationResult(relation, requestedOrigin, result, bundle);
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String resultCallbackName = data.readString();
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        }
                        // The reply carries the no-exception marker first, then a presence flag: 1
                        // followed by the Bundle, or only 0 when the callback returned null.
                        Bundle resultBundle = extraCallbackWithResult(resultCallbackName, bundle);
                        reply.writeNoException();
                        if (resultBundle != null) {
                            reply.writeInt(1);
                            // PARCELABLE_WRITE_RETURN_VALUE marks this write as a method result
                            // rather than an argument.
                            resultBundle.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling, which answers the
                        // standard system transactions and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answering with the descriptor lets a remote caller confirm which interface this
                // binder implements.
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
        }
    }
}
