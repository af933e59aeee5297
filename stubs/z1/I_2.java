// Stands in for Play services' ResolveAccountResponse (obfuscated name): a safe parcel holding versionCode as field 1.
package z1;

import android.os.Parcel;
import android.os.Parcelable;

public final class I_2 extends A1.d_2 {
    public static final Parcelable.Creator<I_2> CREATOR = new Parcelable.Creator<I_2>() {
        @Override
        public I_2 createFromParcel(Parcel parcel) {
            return new I_2(readField1(parcel));
        }

        @Override
        public I_2[] newArray(int size) {
            return new I_2[size];
        }
    };

    public final int versionCode;

    public I_2(int versionCode) {
        super(versionCode);
        this.versionCode = versionCode;
    }
}
