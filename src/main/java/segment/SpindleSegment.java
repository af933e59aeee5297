package segment;

import app.game.entity.SmallBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one SmallBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class SpindleSegment extends Assembly implements ElectricStore {

    private final SmallBattery spindle;

    public SpindleSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        // The offset lies on local y only, so flipped does not move it. Angle pi/2 puts the
        // spindle at (x - 0.25, y).
        Vector2 spindlePos = new Vector2(
                0f,
                0.25f).rotateRad(angle).add(x, y);

        spindle = new SmallBattery(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        spindle.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return spindle.getCurrent();
    }

    @Override
    public float getMaximum() {
        return spindle.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return spindle;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its spindle.
        if (spindle.isDestroyed()) {
            remove();
        }
    }
}
