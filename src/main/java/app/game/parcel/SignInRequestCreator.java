/*
 * Rebuilds a SignInRequest from a SafeParcel-encoded Parcel. The object header gives the end
 * position. Each field header is then read and dispatched by id: 1 is the version int, 2 is a
 * nested ResolveAccountRequest, and any other id is skipped. A final check runs before the request
 * is built.
 */
package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's payload; the loop below reads fields only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ResolveAccountRequest resolveAccountRequest = null;
        // Unknown field ids are skipped. If a field is absent, the version stays 0 and the account
        // request stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolveAccountRequest = (ResolveAccountRequest) SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
            }
        }
        // Checks that reading stopped exactly at this object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(versionCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so that Parcelable array readers get SignInRequest elements.
        return new SignInRequest[i];
    }
}
