package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CredentialsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.b_2.y(parcel);
        String name = null;
        String token = null;
        // Reads the ids Credentials writes: name 1, token 2; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = A1.b_2.r(parcel);
            int fieldId = A1.b_2.l(header);
            if (fieldId == 1) {
                name = A1.b_2.f(parcel, header);
            } else if (fieldId == 2) {
                token = A1.b_2.f(parcel, header);
            } else {
                A1.b_2.x(parcel, header);
            }
        }
        A1.b_2.k(parcel, end);
        return new Credentials(name, token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Credentials[i];
    }
}
