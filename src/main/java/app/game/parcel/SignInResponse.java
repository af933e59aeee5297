/*
 * Parcelable sign-in response with immutable fields and getters for the two object fields.
 * writeToParcel uses the same field ids that SignInResponseCreator reads, so the two must change
 * together. The callback stub builds one from transaction 8.
 */
package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.ConnectionResult;

/**
 * Parcelable with a version code, connection result and resolution as fields 1–3. The two object
 * fields are null when the parcel lacks them.
 */
public final class SignInResponse extends AbstractSafeParcelable {
    final int versionCode;
    private final ConnectionResult connectionResult;
    private final ResolveAccountResponse resolution;

    public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

    SignInResponse(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse resolution) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final ResolveAccountResponse getResolution() {
        return this.resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With the false flag, a null object field is left out of the parcel, which is why a
        // decoded response can have nulls.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
