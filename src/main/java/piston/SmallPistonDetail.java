/*
 * Builds a small piston whose parts sit at a centre shifted 0.25 along the detail's local x.
 */
package piston;

import game.parts.SmallPistonCylinder;
import game.parts.SmallPistonRod;

import com.badlogic.gdx.math.Vector2;

/**
 * SmallPistonCylinder (0.88 long) and SmallPistonRod (0.93 long) on cells 1-2 of the row, 0.25 right of the detail
 * centre (left when mirrored); stroke 0.65.
 */
public class SmallPistonDetail extends PistonDetail {

    public SmallPistonDetail(float x, float y, float angle, boolean mirrored, int id) {
        // Example: x 1, y 2 and angle 0 give centre (1.25, 2); angle π/2 gives (1, 2.25); mirrored
        // at angle 0 gives (0.75, 2).
        this(new Vector2(mirrored ? -0.25f : 0.25f, 0f).rotateRad(angle).add(x, y), angle, mirrored, id);
    }

    private SmallPistonDetail(Vector2 centre, float angle, boolean mirrored, int id) {
        super(id, new SmallPistonCylinder(centre.x, centre.y, angle, mirrored, id), new SmallPistonRod(centre.x, centre.y, angle, mirrored, id), mirrored, 0.65f);
    }
}
