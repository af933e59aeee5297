// Stands in for Play services' SafeParcelWriter. An object is the OBJECT id and its length,
// followed by fields; each field is its id, its length and its bytes (an empty field has length 0).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    static final int OBJECT = -1;

    private SafeParcelWriter() {
    }

    /** Opens an object; returns the position that finishObjectHeader() closes. */
    public static int beginObjectHeader(Parcel parcel) {
        return open(parcel, OBJECT);
    }

    /** Closes an object or field opened at start by writing its length. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes an int field. */
    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** Writes a Parcelable field; a null value is written as an empty field only if writeNull. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            empty(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    /** Writes a String field; a null value is written as an empty field only if writeNull. */
    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            empty(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes a String list field; a null list is written as an empty field only if writeNull. */
    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (value == null) {
            empty(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        parcel.writeStringList(value);
        finishObjectHeader(parcel, start);
    }

    /**
     * The real writer opens a field by writing the id with a 0xFFFF size marker in its high bits
     * and then a length placeholder, where this stub writes the plain id and then the placeholder
     * as two separate ints.
     */
    private static int open(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void empty(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
            parcel.writeInt(0);
        }
    }
}
