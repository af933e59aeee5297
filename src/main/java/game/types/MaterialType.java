/*
 * Declares four enum constants for materials, including a catch-all UNKNOWN.
 */
package game.types;

public enum MaterialType {
    METAL,
    STONE,
    WOOD,
    UNKNOWN
}
