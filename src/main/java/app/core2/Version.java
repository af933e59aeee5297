/*
 * Holds a major.minor.patch version and packs it into one int, which alone drives ordering,
 * equality and hashing; toString rebuilds the dotted text from the three separate fields. CURRENT
 * is built once through VersionFactory when the class initializes.
 */
package app.core2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {

    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = pack(major, minor, patch);
    }

    // One byte per component, major in the highest
    private final int pack(int major, int minor, int patch) {
        // Each component must lie in 0..255 to fit its byte; 256 or any negative value throws, so
        // no two distinct versions share a packed value.
        boolean inRange = major >= 0 && major <= 255 && minor >= 0 && minor <= 255 && patch >= 0 && patch <= 255;

        if (!inRange) {
            throw new IllegalArgumentException(
                    "Version components are out of range: " +
                            major + "." + minor + "." + patch
            );
        } else {
            // Example: 1.5.0 packs to 65536 + 1280 + 0 = 66816.
            return (major << 16) + (minor << 8) + patch;
        }
    }

    public int compareVersion(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed values never exceed 16777215, so the subtraction cannot overflow; 1.5.0 against
        // 1.4.9 gives 66816 - 66569 = 247, a positive result.
        return packed - other.packed;
    }

    @Override
    public int compareTo(Object o) {
        // A non-Version argument fails the cast with ClassCastException.
        return compareVersion((Version) o);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        Version that = o instanceof Version ? (Version) o : null;

        if (that != null) {
            return packed == that.packed;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return packed;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final Version CURRENT = VersionFactory.createDefault();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion COMPANION = new Companion(null);
}
