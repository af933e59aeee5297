/*
 * Parcelable holding a list of scope strings and an account name, written in the safe-parcel
 * format as field 1 and field 2. Instances are rebuilt through CREATOR; the callback stub decodes
 * them for transaction 9.
 */
package app.game.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountScopes extends AbstractSafeParcelable {
    private final List scopes;

    private final String accountName;

    public static final Parcelable.Creator<AccountScopes> CREATOR = new AccountScopesCreator();

    public AccountScopes(List scopes, String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null value is left out of the parcel rather than written as null.
        SafeParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        SafeParcelWriter.writeString(parcel, 2, this.accountName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
