/*
 * Tests the Custom Tabs service proxy and callback stub under Robolectric against a hand-written
 * browser Binder. The test calls warmup, newSession and newSessionWithExtras on the proxy. The
 * fake browser decodes each request by transaction code and, for session requests, calls back into
 * the session binder with raw parcels that the stub must turn into its typed methods. Events from
 * both sides go into one list, and its order is checked at the end.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {

    /**
     * The interface token the callback stub checks on every incoming parcel.
     */
    static final String CALLBACK = "android.support.customtabs.ICustomTabsCallback";

    @Test
    public void serviceProxyCallsReachTheBrowserAndItsCallbacksReachTheStub() throws RemoteException {
        List<String> events = new ArrayList<>();
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
            public void extraCallback(String callbackName, Bundle args) { events.add("extra " + callbackName + " " + args.getInt("n")); }
            public Bundle extraCallbackWithResult(String callbackName, Bundle args) { Bundle result = new Bundle(); result.putString("echo", callbackName); return result; }
            public void onMessageChannelReady(Bundle extras) { events.add("channel " + extras); }
            public void onNavigationEvent(int navigationEvent, Bundle extras) { events.add("navigation " + navigationEvent); }
            public void onPostMessage(String message, Bundle extras) { events.add("message " + message); }
            public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) { events.add("relation " + relation + " " + requestedOrigin + " " + result); }
        };
        Binder browser = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Rejects the parcel unless the proxy wrote the service's interface token first.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Code 2 carries only a long, the warmup value.
                if (code == 2) {
                    events.add("warmup " + data.readLong());
                } else {
                    IBinder session = data.readStrongBinder();
                    // Only code 10 sends a presence flag and a Bundle after the session binder;
                    // otherwise an empty Bundle is used, so getInt("n") later yields 0.
                    Bundle extras = code == 10 && data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                    Parcel call = Parcel.obtain(), answer = Parcel.obtain();
                    call.writeInterfaceToken(CALLBACK);
                    // Code 3 on the session reaches extraCallback with the name, then flag 1 and
                    // the Bundle.
                    call.writeString("open");
                    call.writeInt(1);
                    extras.writeToParcel(call, 0);
                    session.transact(3, call, answer, 0);
                    call = Parcel.obtain();
                    call.writeInterfaceToken(CALLBACK);
                    // Code 6 reaches onRelationshipValidationResult: relation 7, flag 1 and the
                    // Uri, then 1 for true and 0 for no extras.
                    call.writeInt(7);
                    call.writeInt(1);
                    Uri.writeToParcel(call, Uri.parse("https://a.b"));
                    call.writeInt(1);
                    call.writeInt(0);
                    session.transact(6, call, answer, 0);
                    call = Parcel.obtain();
                    // A fresh reply parcel, so the parcel read below holds only this call's
                    // answer.
                    answer = Parcel.obtain();
                    call.writeInterfaceToken(CALLBACK);
                    call.writeString("ping");
                    call.writeInt(0);
                    // Code 7 reaches extraCallbackWithResult with no Bundle; its reply is an
                    // exception header followed by a flag and the returned Bundle.
                    session.transact(7, call, answer, 0);
                    answer.setDataPosition(0);
                    answer.readException();
                    // The stub's result echoes the callback name, so "reply ping" shows that the
                    // reply came back.
                    events.add("reply " + (answer.readInt() != 0 ? Bundle.CREATOR.createFromParcel(answer).getString("echo") : null));
                }
                // Every proxy call reads a no-exception header and then int 1, which it returns as
                // true.
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(browser);
        // asInterface passes null through as null.
        assertNull(ICustomTabsService.Stub.asInterface(null));
        assertTrue(service.warmup(5L));
        assertTrue(service.newSession(callback));
        Bundle extras = new Bundle();
        extras.putInt("n", 2);
        assertTrue(service.newSessionWithExtras(callback, extras));
        assertEquals(List.of("warmup 5", "extra open 0", "relation 7 https://a.b true", "reply ping",
                "extra open 2", "relation 7 https://a.b true", "reply ping"), events);
    }
}
