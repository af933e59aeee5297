/*
 * Rebuilds an IntentResult from a safe-parcel stream by reading headers until the object's end
 * position and dispatching on field id. Fields may arrive in any order. A missing field keeps its
 * default: 0 for both ints and null for the Intent.
 */
package app.game.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int resultCode = 0;
        // This sets requestFlags to 0, the same default as resultCode.
        int requestFlags = resultCode;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                resultCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                requestFlags = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Fails the read if the loop ended anywhere other than the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(resultCode, requestFlags, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
