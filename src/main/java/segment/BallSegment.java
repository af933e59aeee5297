package segment;

import app.game.entity.SmallChassis;
import app.physics.Matter;
import assembly.Assembly;
import assembly.Steerable;

import com.badlogic.gdx.math.Vector2;

/**
 * Wraps one SmallChassis. Tension and length pass straight through, and index 0 is the only body.
 */
public class BallSegment extends Assembly implements Steerable {

    private final SmallChassis ball;

    public BallSegment(float x, float y, float angle, boolean flipped, int layer) {
        super(layer);

        // A zero offset stays at exactly (x, y) under any rotation. Flipped reaches only the
        // chassis itself.
        Vector2 spindlePos = new Vector2(
                0f,
                0f).rotateRad(angle).add(x, y);

        ball = new SmallChassis(spindlePos.x, spindlePos.y, angle, flipped, layer);
    }

    @Override
    public void setTension(float axleTension) {
        ball.setTension(axleTension);
    }

    @Override
    public float getTension() {
        return ball.getTension();
    }

    @Override
    public float getLength() {
        return ball.getLength();
    }

    @Override
    public Matter getBody(int index) {
        switch (index) {
            case 0:
                return ball;
            default:
                throw new IndexOutOfBoundsException("Does not contain matter");
        }
    }

    @Override
    public void update() {
        // Destroyed together with its chassis.
        if (ball.isDestroyed()) {
            destroy();
        }
    }
}
