// Stands in for Play services' ResolveAccountRequest (obfuscated name): a safe parcel holding versionCode as field 1.
package z1;

import android.os.Parcel;
import android.os.Parcelable;

public final class G_2 extends A1.d_2 {
    public static final Parcelable.Creator<G_2> CREATOR = new Parcelable.Creator<G_2>() {
        @Override
        public G_2 createFromParcel(Parcel parcel) {
            return new G_2(readField1(parcel));
        }

        @Override
        public G_2[] newArray(int size) {
            return new G_2[size];
        }
    };

    public final int versionCode;

    public G_2(int versionCode) {
        super(versionCode);
        this.versionCode = versionCode;
    }
}
