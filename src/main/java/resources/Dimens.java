/*
 * Exposes two static int ids, read from R.dimen, for divider height and width.
 */
package resources;

/**
 * Definitions of sizes.
 */
public abstract class Dimens {
    public static int dividerHeight = R.dimen.divider_height;
    public static int dividerWidth = R.dimen.divider_width;
}
