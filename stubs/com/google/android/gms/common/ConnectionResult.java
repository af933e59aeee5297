// Stands in for Play services' ConnectionResult: a safe parcel holding statusCode as field 1.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.IntSafeParcelable;

public final class ConnectionResult extends IntSafeParcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // Only field 1 is read back, so the resolution PendingIntent and message that Play
            // services' ConnectionResult carries do not exist here.
            return new ConnectionResult(readField1(parcel));
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int statusCode;

    public ConnectionResult(int statusCode) {
        super(statusCode);
        this.statusCode = statusCode;
    }
}
