package segment;

import app.game.entity.SmallBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one SmallBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class SmallBatteryDetail extends Assembly implements ElectricStore {

    private final SmallBattery battery;

    public SmallBatteryDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // The offset lies on local y only, so flipped does not move it. Angle pi/2 puts the
        // battery at (x - 0.25, y).
        Vector2 pos = new Vector2(
                0f,
                0.25f).rotateRad(angle).add(x, y);

        battery = new SmallBattery(pos.x, pos.y, angle, flipped, id);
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
