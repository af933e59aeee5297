package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountRequest;

public final class AuthResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        ResolveAccountRequest payload = null;
        // Unknown field ids are skipped. If a field is absent, the status stays 0 and the payload
        // stays null.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                statusCode = A1.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                payload = (ResolveAccountRequest) A1.SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthResponse(statusCode, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthResponse[i];
    }
}
