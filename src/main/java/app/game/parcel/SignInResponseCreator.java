package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.ResolveAccountResponse;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        w1.ConnectionResult accountInfo = null;
        ResolveAccountResponse resolution = null;
        // Fields can come in any order. Unknown ids are skipped, and missing fields keep 0, null
        // and null.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = A1.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                accountInfo = (w1.ConnectionResult) A1.SafeParcelReader.createParcelable(parcel, header, w1.ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolution = (ResolveAccountResponse) A1.SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(versionCode, accountInfo, resolution);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResponse[i];
    }
}
