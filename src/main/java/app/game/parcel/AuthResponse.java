package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountRequest;

/**
 * Parcelable with a status code (field 1) and a payload (field 2). AuthResponseCreator reads the
 * same field numbers.
 */
public final class AuthResponse extends A1.AbstractSafeParcelable {
    final int statusCode;
    final ResolveAccountRequest payload;

    public static final Parcelable.Creator<AuthResponse> CREATOR = new AuthResponseCreator();

    AuthResponse(int statusCode, ResolveAccountRequest payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = A1.SafeParcelWriter.beginObjectHeader(parcel);
        A1.SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        A1.SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        A1.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
