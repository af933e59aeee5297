/*
 * Rebuilds an ItemInfo object from a SafeParcel-encoded Parcel. It reads one field header at a
 * time until the object's end offset, keeping the name and the index by id. A missing name stays
 * null and a missing index stays 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ItemInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The object header yields the end offset that bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int index = 0;
        // Reads the ids ItemInfo writes: name 1, index 2 (an int); unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                index = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemInfo(name, index);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, typed as ItemInfo.
        return new ItemInfo[size];
    }
}
