package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AccountScopesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = A1.SafeParcelReader.validateObjectHeader(parcel);
        List scopes = null;
        String accountName = null;
        // Reads the ids AccountScopes writes: scopes 1, account name 2; missing fields stay null.
        while (parcel.dataPosition() < end) {
            int header = A1.SafeParcelReader.readHeader(parcel);
            int fieldId = A1.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                scopes = A1.SafeParcelReader.createStringList(parcel, header);
            } else if (fieldId == 2) {
                accountName = A1.SafeParcelReader.createString(parcel, header);
            } else {
                A1.SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        A1.SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountScopes(scopes, accountName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountScopes[i];
    }
}
