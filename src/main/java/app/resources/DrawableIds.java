package app.resources;

/** Drawable resource identifiers from the Android resource table. */
public abstract class DrawableIds {

    // aapt resource value: 0x7f080034
    public static int iconOne = 0x7f080034;

    // aapt resource value: 0x7f080045
    public static int iconTwo = 0x7f080045;

    // aapt resource value: 0x7f08005b
    public static int iconThree = 0x7f08005b;

}
