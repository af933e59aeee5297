package assembly;

/**
 * A fuel store (the Spring network gathers the connected ones).
 */
public interface Throttled extends Store {
}
