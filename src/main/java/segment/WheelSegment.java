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
public class WheelSegment extends Assembly implements FuelStore {

    private final MiddleFuelTank wheel;

    public WheelSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        // A zero offset stays at exactly (x, y) under any rotation. Flipped reaches only the
        // chassis itself.
        Vector2 spindlePos = new Vector2(
                0f,
                0f).rotateRad(angle).add(x, y);

        wheel = new MiddleFuelTank(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        wheel.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return wheel.getCurrent();
    }

    @Override
    public float getMaximum() {
        return wheel.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return wheel;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its chassis.
        if (wheel.isDestroyed()) {
            remove();
        }
    }
}
