/*
 * Rebuilds an AccountScopes from a parcel in the SafeParcelReader format. It reads the object
 * header, then reads field headers until the object's end position, and passes the two fields it
 * found to the constructor.
 */
package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountScopesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is the position where this object stops, so the loop ends there rather
        // than at the end of the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List scopes = null;
        String accountName = null;
        // Reads the ids AccountScopes writes: scopes 1, account name 2; missing fields stay null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // A repeated id overwrites the earlier value, so the last one read wins.
                scopes = SafeParcelReader.createStringList(parcel, header);
            } else if (fieldId == 2) {
                accountName = SafeParcelReader.createString(parcel, header);
            } else {
                // The field's encoded length lets the reader pass over ids it does not know.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // This throws if the position is not exactly at end, for example when a field's length ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountScopes(scopes, accountName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountScopes[i];
    }
}
