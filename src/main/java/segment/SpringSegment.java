package segment;

import app.game.entity.BigBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one BigBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class SpringSegment extends Assembly implements ElectricStore {

    private final BigBattery spring;

    public SpringSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        float direction = flipped ? -1f : 1f;

        // The offset is 0.25 along local x and mirrored when flipped, so angle 0 with flipped puts
        // the chassis at (x - 0.25, y).
        Vector2 spindlePos = new Vector2(
                0.25f * direction,
                0).rotateRad(angle).add(x, y);

        spring = new BigBattery(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        spring.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return spring.getCurrent();
    }

    @Override
    public float getMaximum() {
        return spring.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return spring;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its chassis.
        if (spring.isDestroyed()) {
            remove();
        }
    }
}
