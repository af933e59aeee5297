package assembly;

import app.physics.Matter;

/**
 * The fuel network of one matter: the Throttled stores (tanks) joined to it, regathered on each
 * reset.
 */
public class Spring extends Meter {

    public Spring(Matter matter) {
        super(matter, Throttled.class);
    }

    /**
     * Draws the amount from the stores; fails, drawing nothing, if they hold less.
     */
    public boolean tryDraw(float amount) {
        return shift(amount);
    }
}
