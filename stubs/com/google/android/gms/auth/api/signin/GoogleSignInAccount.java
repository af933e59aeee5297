// Stands in for Play services' GoogleSignInAccount: a safe parcel holding id as field 1.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount extends A1.AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = A1.SafeParcelReader.validateObjectHeader(parcel);
            String id = null;
            while (parcel.dataPosition() < end) {
                int header = A1.SafeParcelReader.readHeader(parcel);
                if (A1.SafeParcelReader.getFieldId(header) == 1) {
                    id = A1.SafeParcelReader.createString(parcel, header);
                } else {
                    A1.SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            A1.SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(id);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;

    public GoogleSignInAccount(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = A1.SafeParcelWriter.beginObjectHeader(parcel);
        A1.SafeParcelWriter.writeString(parcel, 1, this.id, false);
        A1.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
