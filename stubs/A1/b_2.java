// Stands in for Play services' SafeParcelReader (obfuscated name); reads what A1.c_2 writes.
package A1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b_2 {
    private b_2() {
    }

    /** Reads an object header; returns the position where the object ends. */
    public static int y(Parcel parcel) {
        int header = r(parcel);
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (l(header) != c_2.OBJECT || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalStateException("Bad object header at " + (start - 4));
        }
        return start + size;
    }

    /** Reads a field header. */
    public static int r(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header (the header is the id). */
    public static int l(int header) {
        return header;
    }

    /** Reads an int field. */
    public static int t(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new IllegalStateException("Expected an int field but its size is " + size);
        }
        return parcel.readInt();
    }

    /** Reads a String field (null when empty). */
    public static String f(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a String list field (null when empty). */
    public static ArrayList<String> g(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a Parcelable field with its creator (null when empty). */
    public static Object e(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field this reader does not know. */
    public static void x(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Read to " + parcel.dataPosition() + " but the object ends at " + end);
        }
    }

    private static int size(Parcel parcel, int header) {
        return parcel.readInt();
    }
}
