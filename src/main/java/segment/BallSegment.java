package segment;

import app.game.entity.MiddleBattery;
import app.physics.Matter;
import assembly.Assembly;
import assembly.ElectricStore;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one MiddleBattery. The store level and maximum pass straight through, and index 0 is the only body.
 */
public class BallSegment extends Assembly implements ElectricStore {

    private final MiddleBattery ball;

    public BallSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        // A zero offset stays at exactly (x, y) under any rotation. Flipped reaches only the
        // chassis itself.
        Vector2 spindlePos = new Vector2(
                0f,
                0f).rotateRad(angle).add(x, y);

        ball = new MiddleBattery(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void adjust(float axleTension) {
        ball.adjust(axleTension);
    }

    @Override
    public float getCurrent() {
        return ball.getCurrent();
    }

    @Override
    public float getMaximum() {
        return ball.getMaximum();
    }

    @Override
    public Matter getMatter(int index) {
        switch (index) {
            case 0:
                return ball;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void checkDone() {
        // Destroyed together with its chassis.
        if (ball.isDestroyed()) {
            remove();
        }
    }
}
