/*
 * Rebuilds a Credentials object from a SafeParcel-encoded Parcel. It reads one field header at a
 * time until the object's end offset, keeping the two string fields by id. A field missing from
 * the parcel leaves its value null in the new object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The object header yields the end offset that bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String token = null;
        // Reads the ids Credentials writes: name 1, token 2; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                token = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credentials(name, token);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested size, typed as Credentials.
        return new Credentials[size];
    }
}
