/*
 * Checks that ItemInfo and Credentials survive a Parcel round trip under Robolectric. Each value
 * is written to a new Parcel and read back through its CREATOR, then compared by field or by
 * marshalled bytes.
 */
package app.model;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    /**
     * Returns the marshalled bytes of one write, so two values can be compared without relying on
     * equals in the model classes.
     */
    static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        return parcel.marshall();
    }

    static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The parcel must be rewound before reading. The assert that follows fails if the creator
        // reads fewer or more bytes than writeToParcel wrote.
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return back;
    }

    @Test
    public void credentialsAndItemInfoReadBackThroughTheirCreators() {
        ItemInfo item = (ItemInfo) readBack(new ItemInfo("gear", 4), ItemInfo.CREATOR);
        assertEquals("gear", item.getName());
        assertEquals(4, item.getIndex());
        assertNull(((ItemInfo) readBack(new ItemInfo(null, 0), ItemInfo.CREATOR)).getName());
        Credentials credentials = new Credentials("user", "secret");
        // Re-marshalling the read-back copy must give exactly the original's bytes. The next
        // assert shows that the second constructor argument is part of those bytes.
        assertArrayEquals(bytes(credentials), bytes((Credentials) readBack(credentials, Credentials.CREATOR)));
        assertFalse(java.util.Arrays.equals(bytes(credentials), bytes(new Credentials("user", null))));
        assertEquals(3, ItemInfo.CREATOR.newArray(3).length);
    }
}
