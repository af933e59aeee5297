// Stands in for Play services' ResolveAccountResponse: a safe parcel holding versionCode as field 1.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.IntSafeParcelable;

public final class ResolveAccountResponse extends IntSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel parcel) {
            // Only field 1 survives here, while Play services' ResolveAccountResponse also parcels
            // a ConnectionResult.
            return new ResolveAccountResponse(readField1(parcel));
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    public final int versionCode;

    public ResolveAccountResponse(int versionCode) {
        super(versionCode);
        this.versionCode = versionCode;
    }
}
