// Stands in for Play services' ResolveAccountRequest: a safe parcel holding versionCode as field 1.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.IntSafeParcelable;

public final class ResolveAccountRequest extends IntSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
        @Override
        public ResolveAccountRequest createFromParcel(Parcel parcel) {
            // Only field 1 survives here, while Play services' ResolveAccountRequest also parcels
            // the Account to resolve.
            return new ResolveAccountRequest(readField1(parcel));
        }

        @Override
        public ResolveAccountRequest[] newArray(int size) {
            return new ResolveAccountRequest[size];
        }
    };

    public final int versionCode;

    public ResolveAccountRequest(int versionCode) {
        super(versionCode);
        this.versionCode = versionCode;
    }
}
