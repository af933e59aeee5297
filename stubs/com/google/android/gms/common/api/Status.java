// Stands in for Play services' Status: a safe parcel holding statusCode as field 1.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status extends A1.a_2 {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int end = A1.b_2.y(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = A1.b_2.r(parcel);
                if (A1.b_2.l(header) == 1) {
                    statusCode = A1.b_2.t(parcel, header);
                } else {
                    A1.b_2.x(parcel, header);
                }
            }
            A1.b_2.k(parcel, end);
            return new Status(statusCode);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = A1.c_2.a(parcel);
        A1.c_2.k(parcel, 1, this.statusCode);
        A1.c_2.b(parcel, start);
    }
}
