/*
 * Declares five enum constants, one for each warning kind, with no fields or methods.
 */
package game.types;

public enum PresenceWarning {
    INTERSECTING_DETAILS_PRESENTS,
    CABIN_DOES_NOT_PRESENT,
    INACCESSIBLE_CONTROLLABLE_DETAILS_PRESENTS,
    CONSUMERS_WITHOUT_FUEL_SOURCE_PRESENTS,
    CONSUMERS_WITHOUT_POWER_SOURCE_PRESENTS,
}
