package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.G_2;

/**
 * Parcelable with a status code (field 1) and a payload (field 2). AuthResponseCreator reads the
 * same field numbers.
 */
public final class AuthResponse extends A1.a_2 {
    final int statusCode;
    final G_2 payload;

    public static final Parcelable.Creator<AuthResponse> CREATOR = new AuthResponseCreator();

    AuthResponse(int statusCode, G_2 payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = A1.c_2.a(parcel);
        A1.c_2.k(parcel, 1, this.statusCode);
        A1.c_2.p(parcel, 2, this.payload, i, false);
        A1.c_2.b(parcel, start);
    }
}
