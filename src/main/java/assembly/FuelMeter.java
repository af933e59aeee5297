/*
 * Meter over FuelStore instead of ElectricStore; tryDraw passes its amount to shift unchanged, so
 * a negative amount charges the tanks instead.
 */
package assembly;

import app.physics.Matter;

/**
 * The fuel network of one matter: the FuelStores (tanks) joined to it, regathered on each
 * reset.
 */
public class FuelMeter extends Meter {

    public FuelMeter(Matter matter) {
        super(matter, FuelStore.class);
    }

    /**
     * Draws the amount from the stores; fails, drawing nothing, if they hold less.
     */
    public boolean tryDraw(float amount) {
        return shift(amount);
    }
}
