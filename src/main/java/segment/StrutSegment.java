package segment;

import app.game.entity.BigFuelTank;
import app.physics.Matter;
import assembly.Assembly;
import assembly.FuelStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one BigFuelTank. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class StrutSegment extends Assembly implements FuelStore {

    private final BigFuelTank strut;

    public StrutSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        float direction = flipped ? -1f : 1f;

        // The offset is 0.25 along local x and mirrored when flipped, so angle 0 with flipped puts
        // the chassis at (x - 0.25, y).
        Vector2 spindlePos = new Vector2(
                0.25f * direction,
                0).rotateRad(angle).add(x, y);

        strut = new BigFuelTank(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        strut.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return strut.getCurrent();
    }

    @Override
    public float getMaximum() {
        return strut.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return strut;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its chassis.
        if (strut.isDestroyed()) {
            remove();
        }
    }
}
