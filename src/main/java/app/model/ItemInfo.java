/*
 * Pairs a name with an integer index as an immutable parcelable value. The getters expose both
 * values, writeToParcel serializes them, and CREATOR is the registered factory for reading.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ItemInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemInfo> CREATOR = new ItemInfoCreator();
    
    private final String name;
    
    private final int index;
    
    public ItemInfo(String name, int index) {
        this.index = index;
        this.name = name;
    }
    
    public final int getIndex() {
        return this.index;
    }
    
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The name is written as field 1 and the index as field 2 inside a size header, so readers
        // match fields by id. Changing an id changes the parcel layout.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.name, false);
        SafeParcelWriter.writeInt(out, 2, this.index);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
    
}
