/*
 * Parcelable carrying a result code, request flags and an optional Intent as safe-parcel fields 1
 * to 3. IntentResultCreator reads the same field ids back, and the callback stub decodes one in
 * transaction 3.
 */
package app.game.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentResult extends AbstractSafeParcelable {
    final int resultCode;
    private int requestFlags;
    private Intent data;

    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();

    IntentResult(int resultCode, int requestFlags, Intent data) {
        this.resultCode = resultCode;
        this.requestFlags = requestFlags;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.resultCode);
        SafeParcelWriter.writeInt(parcel, 2, this.requestFlags);
        // The flags argument is passed on so the Intent is written with the same parcel flags as
        // its container.
        SafeParcelWriter.writeParcelable(parcel, 3, this.data, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
