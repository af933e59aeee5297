// Stands in for Play services' Status: a safe parcel holding statusCode as field 1.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.IntSafeParcelable;

public final class Status extends IntSafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            // Only field 1 is read back, so the message and resolution PendingIntent that Play
            // services' Status carries are dropped here.
            return new Status(readField1(parcel));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;

    public Status(int statusCode) {
        super(statusCode);
        this.statusCode = statusCode;
    }
}
