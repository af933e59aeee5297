/*
 * Writes a version code and a ResolveAccountRequest into a parcel in the SafeParcelWriter format.
 * CREATOR provides the matching read side.
 */
package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable with a version code (field 1) and a ResolveAccountRequest (field 2), sent by
 * SignInServiceProxy.signIn. SignInRequestCreator reads the same field numbers.
 */
public final class SignInRequest extends AbstractSafeParcelable {
    final int versionCode;
    final ResolveAccountRequest resolveAccountRequest;

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    /**
     * The constructor is package-private, so only code in app.game.parcel can build these.
     */
    SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader fills
        // in the length from that position, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // The flags i are passed on to the nested request. With writeNull false, a null request is
        // left out of the parcel, so the reader sees no field 2.
        SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
