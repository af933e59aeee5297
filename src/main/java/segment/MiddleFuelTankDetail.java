package segment;

import app.game.entity.MiddleFuelTank;
import app.physics.Matter;
import assembly.Assembly;
import assembly.FuelStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one MiddleFuelTank. The store level and maximum pass straight through, and index 0 is the only
 * body.
 */
public class MiddleFuelTankDetail extends Assembly implements FuelStore {

    private final MiddleFuelTank tank;

    public MiddleFuelTankDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // A zero offset stays at exactly (x, y) under any rotation. Flipped reaches only the
        // tank itself.
        Vector2 pos = new Vector2(
                0f,
                0f).rotateRad(angle).add(x, y);

        tank = new MiddleFuelTank(pos.x, pos.y, angle, flipped, id);
    }

    @Override
    public void adjust(float delta) {
        tank.adjust(delta);
    }

    @Override
    public float getCurrent() {
        return tank.getCurrent();
    }

    @Override
    public float getMaximum() {
        return tank.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return tank;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its tank.
        if (tank.isDestroyed()) {
            remove();
        }
    }
}
