// Stands in for Play services' ConnectionResult (obfuscated name): a safe parcel holding statusCode as field 1.
package w1;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends A1.d_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(readField1(parcel));
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final int statusCode;

    public b_2(int statusCode) {
        super(statusCode);
        this.statusCode = statusCode;
    }
}
