// Stands in for Play services' ResolveAccountRequest (obfuscated name): a safe parcel holding versionCode as field 1.
package z1;

import android.os.Parcel;
import android.os.Parcelable;

public final class G_2 extends A1.a_2 {
    public static final Parcelable.Creator<G_2> CREATOR = new Parcelable.Creator<G_2>() {
        @Override
        public G_2 createFromParcel(Parcel parcel) {
            int end = A1.b_2.y(parcel);
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = A1.b_2.r(parcel);
                if (A1.b_2.l(header) == 1) {
                    versionCode = A1.b_2.t(parcel, header);
                } else {
                    A1.b_2.x(parcel, header);
                }
            }
            A1.b_2.k(parcel, end);
            return new G_2(versionCode);
        }

        @Override
        public G_2[] newArray(int size) {
            return new G_2[size];
        }
    };

    public final int versionCode;

    public G_2(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = A1.c_2.a(parcel);
        A1.c_2.k(parcel, 1, this.versionCode);
        A1.c_2.b(parcel, start);
    }
}
