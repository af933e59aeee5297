package segment;

import app.game.entity.SmallFuelTank;
import app.physics.Matter;
import assembly.Assembly;
import assembly.FuelStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one SmallFuelTank. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class SmallFuelTankDetail extends Assembly implements FuelStore {

    private final SmallFuelTank tank;

    public SmallFuelTankDetail(float x, float y, float angle, boolean flipped, int id) {
        super(id);

        // The offset lies on local y only, so flipped does not move it. Angle pi/2 puts the tank
        // at (x - 0.25, y).
        Vector2 pos = new Vector2(
                0f,
                0.25f).rotateRad(angle).add(x, y);

        tank = new SmallFuelTank(pos.x, pos.y, angle, flipped, id);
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
