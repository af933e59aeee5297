package assembly;

import app.physics.Matter;
import app.physics.WorldManager;

import com.badlogic.gdx.utils.Array;

/**
 * The fuel network of one matter: the Throttled stores (tanks) joined to it, regathered on each
 * reset.
 */
public class Spring {

    private final Matter matter;
    private final Array<Throttled> stores = new Array<>();

    public Spring(Matter matter) {
        this.matter = matter;
    }

    /**
     * Regathers the stores connected to the matter through bodies and joints.
     */
    public void reset() {
        WorldManager.gatherConnected(matter, stores, Throttled.class, true);
    }

    public float getCapacity() {
        float sum = 0f;
        for (Throttled store : stores) sum += store.getMaximum();
        return sum;
    }

    public float getValue() {
        float sum = 0f;
        for (Throttled store : stores) sum += store.getCurrent();
        return sum;
    }

    /**
     * Draws the amount from the stores; fails, drawing nothing, if they hold less.
     */
    public boolean tryDraw(float amount) {
        if (getValue() < amount) return false;
        for (Throttled store : stores) {
            float before = store.getCurrent();
            store.adjust(-amount);
            amount -= before - store.getCurrent();
        }
        return true;
    }
}
