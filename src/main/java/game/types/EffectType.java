/*
 * Declares three enum constants for effect kinds, with no fields or methods.
 */
package game.types;

public enum EffectType {
    SMOKE,
    SPARK,
    EXPLOSION,
}
