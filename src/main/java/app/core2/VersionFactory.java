/*
 * Supplies the fixed 1.5.0 value that Version stores as its CURRENT constant.
 */
package app.core2;

final class VersionFactory {

    public static final VersionFactory INSTANCE = new VersionFactory();

    private VersionFactory() {}

    public static final Version createDefault() {
        return new Version(1, 5, 0);
    }
}
