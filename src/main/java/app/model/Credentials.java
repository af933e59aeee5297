package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import A1.a_2;
import A1.c_2;

public final class Credentials extends a_2 {
    public static final Parcelable.Creator<Credentials> CREATOR = new CredentialsCreator();
    
    private final String name;
    
    private final String token;
    
    public Credentials(String name, String token) {
        this.name = name;
        this.token = token;
    }
    
    /**
     * Writes name as field 1 and token as field 2 between the opening and closing calls. CREATOR
     * has to read back the same ids.
     */
    @Override
    public final void writeToParcel(Parcel out, int type) {
        int begin = c_2.a(out);
        c_2.q(out, 1, this.name, false);
        c_2.q(out, 2, this.token, false);
        c_2.b(out, begin);
    }
    
}
