/*
 * Declares five enum constants for colour tones, with no fields or methods.
 */
package game.types;

public enum ColorTone {
    BLACK,
    GREEN,
    DARK_GREEN,
    YELLOW,
    RED,
}
