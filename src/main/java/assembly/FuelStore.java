package assembly;

/**
 * A fuel store (the FuelMeter network gathers the connected ones).
 */
public interface FuelStore extends Store {
}
