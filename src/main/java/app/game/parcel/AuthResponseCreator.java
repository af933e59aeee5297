package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import z1.G_2;

public final class AuthResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.b_2.y(parcel);
        int statusCode = 0;
        G_2 payload = null;
        // Unknown field ids are skipped. If a field is absent, the status stays 0 and the payload
        // stays null.
        while (parcel.dataPosition() < end) {
            int header = A1.b_2.r(parcel);
            int fieldId = A1.b_2.l(header);
            if (fieldId == 1) {
                statusCode = A1.b_2.t(parcel, header);
            } else if (fieldId != 2) {
                A1.b_2.x(parcel, header);
            } else {
                payload = (G_2) A1.b_2.e(parcel, header, G_2.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        A1.b_2.k(parcel, end);
        return new AuthResponse(statusCode, payload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthResponse[i];
    }
}
