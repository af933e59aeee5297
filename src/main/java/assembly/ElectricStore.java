package assembly;

/**
 * An electric store (the Meter network gathers the connected ones).
 */
public interface ElectricStore extends Store {
}
