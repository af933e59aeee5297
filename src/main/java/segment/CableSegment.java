package segment;

import app.game.entity.SmallFuelTank;
import app.physics.Matter;
import assembly.Assembly;
import assembly.FuelStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one SmallFuelTank. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class CableSegment extends Assembly implements FuelStore {

    private final SmallFuelTank cable;

    public CableSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        // The offset lies on local y only, so flipped does not move it. Angle pi/2 puts the cable
        // at (x - 0.25, y).
        Vector2 spindlePos = new Vector2(
                0f,
                0.25f).rotateRad(angle).add(x, y);

        cable = new SmallFuelTank(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        cable.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return cable.getCurrent();
    }

    @Override
    public float getMaximum() {
        return cable.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return cable;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its cable.
        if (cable.isDestroyed()) {
            remove();
        }
    }
}
