package assembly;

/**
 * A electric store (the Meter network gathers the connected ones): a level between 0 and its
 * maximum.
 */
public interface Steerable {

    float getMaximum();

    float getCurrent();

    /**
     * Adds delta to the level, clamped to 0..getMaximum().
     */
    void adjust(float delta);
}
