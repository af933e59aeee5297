package segment;

import app.game.entity.MiddleBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one MiddleBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class MiddleBatteryDetail extends Assembly implements ElectricStore {

    private final MiddleBattery battery;

    public MiddleBatteryDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // A zero offset stays at exactly (x, y) under any rotation. Flipped reaches only the
        // battery itself.
        Vector2 pos = new Vector2(
                0f,
                0f).rotateRad(angle).add(x, y);

        battery = new MiddleBattery(pos.x, pos.y, angle, flipped, id);
    }

    @Override
    public void adjust(float delta) {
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
