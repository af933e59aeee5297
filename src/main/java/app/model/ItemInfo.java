package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import A1.a_2;
import A1.c_2;

public final class ItemInfo extends a_2 {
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
    
    /**
     * Writes name as field 1 and index as field 2 (an int). Ids and field types have to match what
     * CREATOR reads back.
     */
    @Override
    public final void writeToParcel(Parcel out, int type) {
        int begin = c_2.a(out);
        c_2.q(out, 1, this.name, false);
        c_2.k(out, 2, this.index);
        c_2.b(out, begin);
    }
    
}
