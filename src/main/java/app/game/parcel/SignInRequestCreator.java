package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountRequest;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ResolveAccountRequest resolveAccountRequest = null;
        // Unknown field ids are skipped. If a field is absent, the version stays 0 and the account
        // request stays null.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = A1.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolveAccountRequest = (ResolveAccountRequest) A1.SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(versionCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInRequest[i];
    }
}
