package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountRequest;

/**
 * Parcelable with a version code (field 1) and a ResolveAccountRequest (field 2), sent by
 * SignInServiceProxy.signIn. SignInRequestCreator reads the same field numbers.
 */
public final class SignInRequest extends A1.AbstractSafeParcelable {
    final int versionCode;
    final ResolveAccountRequest resolveAccountRequest;

    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

    SignInRequest(int versionCode, ResolveAccountRequest resolveAccountRequest) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = resolveAccountRequest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = A1.SafeParcelWriter.beginObjectHeader(parcel);
        A1.SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        A1.SafeParcelWriter.writeParcelable(parcel, 2, this.resolveAccountRequest, i, false);
        A1.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
