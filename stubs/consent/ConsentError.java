// Stands in for Google UMP's FormError (why a consent form could not be loaded or shown); the code uses no member
// of it, and the stand-in loader never fails.
package consent;

/**
 * UMP's FormError carries an error code and a message, and this stub has neither.
 */
public final class ConsentError {
    private ConsentError() {
    }
}
