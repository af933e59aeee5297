/*
 * Checks the sign-in Parcelables and the sign-in service binding under Robolectric. The first test
 * writes each value, reads it back through its CREATOR and demands that the reader consume exactly
 * what was written; it also feeds in a hand-built safe parcel with an unknown field. The second
 * test puts a fake service Binder behind SignInServiceProxy, has it answer through the callbacks
 * binder, and checks which transaction codes the callbacks stub accepts.
 */
package app.game.parcel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.ConnectionResult;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelTest {

    static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to 0 after writing, so a creator reads from the start.
        parcel.setDataPosition(0);
        return parcel;
    }

    static <T> T readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = written(value);
        T back = (T) creator.createFromParcel(parcel);
        // Position equal to size shows the creator read every byte the value wrote, no more and no
        // less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return back;
    }

    @Test
    public void signInParcelsReadBackThroughTheirCreators() {
        SignInResponse response = readBack(new SignInResponse(3, new ConnectionResult(4), null), SignInResponse.CREATOR);
        assertEquals(3, response.versionCode);
        assertEquals(4, response.getConnectionResult().statusCode);
        // A null resolution comes back as null.
        assertNull(response.getResolution());
        SignInRequest request = readBack(new SignInRequest(1, new ResolveAccountRequest(2)), SignInRequest.CREATOR);
        assertEquals(1, request.versionCode);
        assertEquals(2, request.resolveAccountRequest.versionCode);
        IntentResult intent = readBack(new IntentResult(5, 6, new Intent("act")), IntentResult.CREATOR);
        assertEquals(5, intent.resultCode);
        // A null Intent must also write and read back completely.
        readBack(new IntentResult(0, 0, null), IntentResult.CREATOR);
        AccountScopes scopes = readBack(new AccountScopes(List.of("email", "profile"), "me"), AccountScopes.CREATOR);
        Parcel again = written(scopes);
        // Writing the read-back scopes gives the same bytes as a fresh object built on a mutable
        // list, so the list's type does not change the encoding.
        assertArrayEquals(written(new AccountScopes(new ArrayList<>(List.of("email", "profile")), "me")).marshall(), again.marshall());
        // A field written by a newer sender is skipped.
        Parcel extra = Parcel.obtain();
        // finishObjectHeader fills in the object's length at start, which lets a reader stop at
        // the object's end.
        int start = SafeParcelWriter.beginObjectHeader(extra);
        // Field 9 is unknown to SignInResponse and must be skipped by its own length before field
        // 1 is read.
        SafeParcelWriter.writeString(extra, 9, "unknown", false);
        SafeParcelWriter.writeInt(extra, 1, 7);
        SafeParcelWriter.finishObjectHeader(extra, start);
        extra.setDataPosition(0);
        assertEquals(7, ((SignInResponse) SignInResponse.CREATOR.createFromParcel(extra)).versionCode);
    }

    @Test
    public void signInThroughTheServiceProxyReachesTheCallbacksStub() throws Exception {
        List<SignInResponse> received = new ArrayList<>();
        SignInCallbacksStub callbacks = new SignInCallbacksStub() {
            public void onSignInResponse(SignInResponse response) { received.add(response); }
        };
        List<Integer> requests = new ArrayList<>();
        Binder service = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake service checks the token, reads the request and then the callbacks
                // binder in that order, and answers through the binder before replying.
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                SignInRequest request = (SignInRequest) J1.ParcelCodec.createParcelable(data, SignInRequest.CREATOR);
                IBinder back = data.readStrongBinder();
                requests.add(code);
                requests.add(request.versionCode);
                // The stub handles code 8, which carries the response; it also accepts code 4 and
                // refuses code 5, which returns false.
                assertTrue(send(back, 8, new SignInResponse(request.versionCode, new ConnectionResult(0), new ResolveAccountResponse(1))));
                assertTrue(send(back, 4, null));
                assertFalse(send(back, 5, new Status(0)));
                reply.writeNoException();
                return true;
            }
        };
        new SignInServiceProxy(service).signIn(new SignInRequest(2, null), callbacks);
        // The proxy sent transaction 12 carrying the request's version 2.
        assertEquals(List.of(12, 2), requests);
        // Only the code 8 call reached onSignInResponse.
        assertEquals(1, received.size());
        assertEquals(2, received.get(0).versionCode);
        // The resolution comes back with the version 1 it was sent with.
        assertEquals(1, received.get(0).getResolution().versionCode);
    }

    /**
     * Builds a callbacks parcel holding the token and the value, and transacts it with flags 0, so
     * the call waits for the reply.
     */
    static boolean send(IBinder to, int code, Parcelable value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        J1.ParcelCodec.writeParcelable(data, value);
        try {
            return to.transact(code, data, reply, 0);
        } catch (Exception e) {
            // onTransact here declares no checked exception, so a failure from transact is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
