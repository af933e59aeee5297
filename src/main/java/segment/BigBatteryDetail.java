/*
 * Turns a placement point into a battery 0.25 along the rotated, possibly mirrored local x, and
 * serves that battery as an electric store. Unlike the meter-driven details, checkDone has nothing
 * to reset between steps; it only removes the assembly.
 */
package segment;

import app.game.entity.BigBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one BigBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class BigBatteryDetail extends Assembly implements ElectricStore {

    private final BigBattery battery;

    public BigBatteryDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        float direction = flipped ? -1f : 1f;

        // The offset is 0.25 along local x and mirrored when flipped, so angle 0 with flipped puts
        // the battery at (x - 0.25, y).
        Vector2 pos = new Vector2(
                0.25f * direction,
                0).rotateRad(angle).add(x, y);

        // Example: angle π/2, not flipped, puts the battery at (x, y + 0.25); flipped gives (x, y
        // - 0.25).
        battery = new BigBattery(pos.x, pos.y, angle, flipped, id);
    }

    @Override
    public void adjust(float delta) {
        // Forwards delta unchanged, with no clamping in this wrapper.
        battery.adjust(delta);
    }

    @Override
    public float getCurrent() {
        return battery.getCurrent();
    }

    @Override
    public float getMaximum() {
        return battery.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return battery;
            default:
                // Callers asking for any other index get IndexOutOfBoundsException rather than
                // null.
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its battery.
        if (battery.isDestroyed()) {
            remove();
        }
    }
}
