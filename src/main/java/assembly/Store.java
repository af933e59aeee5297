/*
 * Meter reads getCurrent before and after adjust, so clamping in adjust decides how much passes on
 * to the next store.
 */
package assembly;

/**
 * A store of a Meter's network: a level between 0 and its maximum.
 */
public interface Store {

    float getMaximum();

    float getCurrent();

    /**
     * Adds delta to the level, clamped to 0..getMaximum().
     */
    void adjust(float delta);
}
