/*
 * Holds arrays of attribute IDs for reading styled XML attributes, plus index constants that name
 * positions in two of those arrays. Every field is public static and not final, so any code can
 * reassign them at run time. An index constant is meaningful only against the array its comment
 * names.
 */
package app.resources;

/** Styleable resource identifiers and XML attribute indices from the Android resource table. */
public abstract class StyleableIds {

    // Indices into attrsQuaternary
    public static int attrsQuaternaryFirst;

    /**
     * attrsQuaternaryFirst has no initializer and so is 0; with 1 and 2 here, the three constants
     * cover all three entries of attrsQuaternary.
     */
    public static int attrsQuaternarySecond = 1;

    public static int attrsQuaternaryThird = 2;

    // Indices into attrsPadding
    public static int attrsPaddingFirst;

    /**
     * attrsPaddingFirst is 0 by default, so these two indices cover attrsPadding; its entries
     * equal the first and third entries of attrsQuaternary, so index 1 here reads the same value
     * as attrsQuaternaryThird.
     */
    public static int attrsPaddingSecond = 1;

    public static int[] attrsPrimary = new int[] {
        0x010101a5,
        0x0101031f,
        0x7f030003
    };

    public static int[] attrsSecondary = new int[] {
        0x7f030008,
        0x7f030009,
        0x7f03000a,
        0x7f03000b,
        0x7f03000c,
        0x7f03000d,
        0x7f03000e
    };

    public static int[] attrsTertiary = new int[] {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f030007,
        0x7f03000f,
        0x7f030010,
        0x7f030011,
        0x7f030018
    };

    public static int[] attrsQuaternary = new int[] {
        0x01010003,
        0x010100d0,
        0x010100d1
    };

    public static int[] attrsPadding = new int[] {
        0x01010003,
        0x010100d1
    };

    public static int[] attrsText = new int[] {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    public static int[] attrsSize = new int[] {
        0x010101a5,
        0x01010514
    };

}
