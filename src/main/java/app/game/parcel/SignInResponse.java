package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.I_2;

/**
 * Parcelable with a version code, account info and resolution as fields 1–3. The two object fields
 * are null when the parcel lacks them.
 */
public final class SignInResponse extends A1.a_2 {
    final int versionCode;
    private final w1.b_2 accountInfo;
    private final I_2 resolution;

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    SignInResponse(int versionCode, w1.b_2 accountInfo, I_2 resolution) {
        this.versionCode = versionCode;
        this.accountInfo = accountInfo;
        this.resolution = resolution;
    }

    /**
     * May be null when field 2 was not in the parcel.
     */
    public final w1.b_2 getAccountInfo() {
        return this.accountInfo;
    }

    public final I_2 getResolution() {
        return this.resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = A1.c_2.a(parcel);
        A1.c_2.k(parcel, 1, this.versionCode);
        A1.c_2.p(parcel, 2, this.accountInfo, i, false);
        A1.c_2.p(parcel, 3, this.resolution, i, false);
        A1.c_2.b(parcel, start);
    }
}
