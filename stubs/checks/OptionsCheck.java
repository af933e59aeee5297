// Stands in for Play services' Preconditions check on API options.
package checks;

public final class OptionsCheck {
    private OptionsCheck() {
    }

    /** Null options are refused. */
    public static void verify(Object options) {
        if (options == null) {
            throw new NullPointerException("options missing");
        }
    }
}
