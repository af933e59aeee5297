package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.I_2;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.b_2.y(parcel);
        int versionCode = 0;
        w1.b_2 accountInfo = null;
        I_2 resolution = null;
        // Fields can come in any order. Unknown ids are skipped, and missing fields keep 0, null
        // and null.
        while (parcel.dataPosition() < end) {
            int header = A1.b_2.r(parcel);
            int fieldId = A1.b_2.l(header);
            if (fieldId == 1) {
                versionCode = A1.b_2.t(parcel, header);
            } else if (fieldId == 2) {
                accountInfo = (w1.b_2) A1.b_2.e(parcel, header, w1.b_2.CREATOR);
            } else if (fieldId != 3) {
                A1.b_2.x(parcel, header);
            } else {
                resolution = (I_2) A1.b_2.e(parcel, header, I_2.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        A1.b_2.k(parcel, end);
        return new SignInResponse(versionCode, accountInfo, resolution);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResponse[i];
    }
}
