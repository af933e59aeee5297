// Stands in for the shape Play services' small safe parcels share: one int as field 1 (unknown fields skipped).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public abstract class IntSafeParcelable extends AbstractSafeParcelable {
    private final int field1;

    protected IntSafeParcelable(int field1) {
        this.field1 = field1;
    }

    protected static int readField1(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, field1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
