// Stands in for Google UMP's ConsentForm (the form shown to the user); the code uses no member of it.
package consent;

/**
 * UMP's ConsentForm has show(), and this stub has no members.
 */
public final class ConsentForm {
}
