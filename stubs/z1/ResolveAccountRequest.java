// Stands in for Play services' ResolveAccountRequest: a safe parcel holding versionCode as field 1.
package z1;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountRequest extends A1.IntSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            return new ResolveAccountRequest(readField1(parcel));
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final int versionCode;

    public ResolveAccountRequest(int versionCode) {
        super(versionCode);
        this.versionCode = versionCode;
    }
}
