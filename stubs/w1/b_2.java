// Stands in for Play services' ConnectionResult (obfuscated name): a safe parcel holding statusCode as field 1.
package w1;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends A1.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            int end = A1.b_2.y(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = A1.b_2.r(parcel);
                if (A1.b_2.l(header) == 1) {
                    statusCode = A1.b_2.t(parcel, header);
                } else {
                    A1.b_2.x(parcel, header);
                }
            }
            A1.b_2.k(parcel, end);
            return new b_2(statusCode);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final int statusCode;

    public b_2(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = A1.c_2.a(parcel);
        A1.c_2.k(parcel, 1, this.statusCode);
        A1.c_2.b(parcel, start);
    }
}
