/*
 * Keeps a list of connected stores, refilled by reset, and answers totals over it. shift moves an
 * amount through the stores in list order, taking what each can give or hold before moving on.
 */
package assembly;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.utils.Array;

/**
 * The electric network of one matter: the ElectricStores (batteries) joined to it, regathered
 * on each reset. FuelMeter is the same over the FuelStores (tanks).
 */
public class Meter {

    private final Matter matter;
    private final Class<? extends Store> kind;
    /**
     * Empty until the first reset: both totals are 0 and any positive shift fails.
     */
    private final Array<Store> stores = new Array<>();

    public Meter(Matter matter) {
        this(matter, ElectricStore.class);
    }

    Meter(Matter matter, Class<? extends Store> kind) {
        this.matter = matter;
        this.kind = kind;
    }

    /**
     * Regathers the stores connected to the matter through bodies and joints.
     */
    public void reset() {
        WorldManager.gatherConnected(matter, stores, kind, true);
    }

    public float getCapacity() {
        float sum = 0f;
        for (Store store : stores) sum += store.getMaximum();
        return sum;
    }

    public float getValue() {
        float sum = 0f;
        for (Store store : stores) sum += store.getCurrent();
        return sum;
    }

    /**
     * A positive amount draws from the stores and fails, drawing nothing, if they hold less; a
     * negative amount charges them up to their maximum.
     */
    public boolean shift(float amount) {
        if (amount > 0f && getValue() < amount) return false;
        for (Store store : stores) {
            float before = store.getCurrent();
            store.adjust(-amount);
            // Carries the rest to the next store: drawing 5 from stores holding 3 and 4 empties
            // the first, leaving 2, then takes 2 from the second, leaving 0.
            amount += store.getCurrent() - before;
        }
        // A charge the stores can't fully hold still returns true.
        return true;
    }
}
