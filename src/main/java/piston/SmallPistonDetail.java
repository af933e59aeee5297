package piston;

import game.parts.Pod;
import game.parts.Sled;

import com.badlogic.gdx.math.Vector2;

/**
 * Pod (0.88 cylinder) and Sled (0.93 rod) on cells 1-2 of the row, 0.25 right of the detail
 * centre (left when mirrored); stroke 0.65.
 */
public class SmallPistonDetail extends PistonDetail {

    public SmallPistonDetail(float x, float y, float angle, boolean mirrored, int id) {
        this(new Vector2(mirrored ? -0.25f : 0.25f, 0f).rotateRad(angle).add(x, y), angle, mirrored, id);
    }

    private SmallPistonDetail(Vector2 p, float angle, boolean mirrored, int id) {
        super(id, new Pod(p.x, p.y, angle, mirrored, id), new Sled(p.x, p.y, angle, mirrored, id), mirrored, 0.65f);
    }
}
