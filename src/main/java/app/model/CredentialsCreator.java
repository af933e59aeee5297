package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String token = null;
        // Reads the ids Credentials writes: name 1, token 2; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                name = A1.SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                token = A1.SafeParcelReader.createString(parcel, header);
            } else {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credentials(name, token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credentials[i];
    }
}
