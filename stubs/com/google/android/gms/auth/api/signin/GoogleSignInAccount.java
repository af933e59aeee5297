// Stands in for Play services' GoogleSignInAccount: a safe parcel holding id as field 1.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount extends A1.a_2 {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = A1.b_2.y(parcel);
            String id = null;
            while (parcel.dataPosition() < end) {
                int header = A1.b_2.r(parcel);
                if (A1.b_2.l(header) == 1) {
                    id = A1.b_2.f(parcel, header);
                } else {
                    A1.b_2.x(parcel, header);
                }
            }
            A1.b_2.k(parcel, end);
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
        int start = A1.c_2.a(parcel);
        A1.c_2.q(parcel, 1, this.id, false);
        A1.c_2.b(parcel, start);
    }
}
