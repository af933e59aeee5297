/*
 * Declares three enum constants for the phases of showing something.
 */
package game.types;

public enum ShowPhase {
    SHOWING,
    SHOWN_SUCCESS,
    SHOWN_FAIL,
}
