// Stands in for Google UMP's FormError: why a consent form could not be loaded or shown.
package consent;

public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
