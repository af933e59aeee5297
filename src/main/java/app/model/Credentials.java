/*
 * Holds a name and a token as an immutable value that writes itself into a SafeParcelable parcel.
 * CREATOR is the registered factory for reading one back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Credentials extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();
    
    private final String name;
    
    private final String token;
    
    public Credentials(String name, String token) {
        this.name = name;
        this.token = token;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Both strings are tagged with ids 1 and 2 inside a size header that finishObjectHeader
        // closes, so a reader finds fields by id rather than by position.
        int begin = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.name, false);
        SafeParcelWriter.writeString(out, 2, this.token, false);
        SafeParcelWriter.finishObjectHeader(out, begin);
    }
    
}
