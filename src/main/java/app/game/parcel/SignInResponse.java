package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountResponse;

/**
 * Parcelable with a version code, account info and resolution as fields 1–3. The two object fields
 * are null when the parcel lacks them.
 */
public final class SignInResponse extends A1.AbstractSafeParcelable {
    final int versionCode;
    private final w1.ConnectionResult accountInfo;
    private final ResolveAccountResponse resolution;

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    SignInResponse(int versionCode, w1.ConnectionResult accountInfo, ResolveAccountResponse resolution) {
        this.versionCode = versionCode;
        this.accountInfo = accountInfo;
        this.resolution = resolution;
    }

    /**
     * May be null when field 2 was not in the parcel.
     */
    public final w1.ConnectionResult getAccountInfo() {
        return this.accountInfo;
    }

    public final ResolveAccountResponse getResolution() {
        return this.resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = A1.SafeParcelWriter.beginObjectHeader(parcel);
        A1.SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        A1.SafeParcelWriter.writeParcelable(parcel, 2, this.accountInfo, i, false);
        A1.SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, i, false);
        A1.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
