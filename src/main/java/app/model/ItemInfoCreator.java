package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int index = 0;
        // Reads the ids ItemInfo writes: name 1, index 2 (an int); unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = A1.SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                index = A1.SafeParcelReader.readInt(parcel, header);
            } else {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemInfo(name, index);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemInfo[i];
    }
}
