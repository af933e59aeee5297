/*
 * Turns a placement point into a tank 0.25 along the rotated, possibly mirrored local x, and
 * serves that tank as a fuel store. Unlike the meter-driven details, checkDone has nothing to
 * reset between steps; it only removes the assembly.
 */
package segment;

import app.game.entity.BigFuelTank;
import app.physics.Matter;
import assembly.Assembly;
import assembly.FuelStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one BigFuelTank. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class BigFuelTankDetail extends Assembly implements FuelStore {

    private final BigFuelTank tank;

    public BigFuelTankDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        float direction = flipped ? -1f : 1f;

        // The offset is 0.25 along local x and mirrored when flipped, so angle 0 with flipped puts
        // the tank at (x - 0.25, y).
        Vector2 pos = new Vector2(
                0.25f * direction,
                0).rotateRad(angle).add(x, y);

        // Example: angle 0, not flipped, puts the tank at (x + 0.25, y); angle π/2 and flipped
        // gives (x, y - 0.25).
        tank = new BigFuelTank(pos.x, pos.y, angle, flipped, id);
    }

    @Override
    public void adjust(float delta) {
        // Forwards delta unchanged, with no clamping in this wrapper.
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
                // Callers asking for any other index get IndexOutOfBoundsException rather than
                // null.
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
