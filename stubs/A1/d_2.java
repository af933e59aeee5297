// Stands in for the shape Play services' small safe parcels share: one int as field 1 (unknown fields skipped).
package A1;

import android.os.Parcel;

public abstract class d_2 extends a_2 {
    private final int field1;

    protected d_2(int field1) {
        this.field1 = field1;
    }

    protected static int readField1(Parcel parcel) {
        int end = b_2.y(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = b_2.r(parcel);
            if (b_2.l(header) == 1) {
                value = b_2.t(parcel, header);
            } else {
                b_2.x(parcel, header);
            }
        }
        b_2.k(parcel, end);
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = c_2.a(parcel);
        c_2.k(parcel, 1, field1);
        c_2.b(parcel, start);
    }
}
