/*
 * Wraps a single Antenna body as a machine part, placed relative to the origin and removed once
 * the body is destroyed.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.Assembly;
import app.entity.Antenna;
import app.physics.Matter;

public class AntennaDetail extends Assembly {

    private final Antenna part;

    public AntennaDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // The part sits 0.08 below the origin along the rotated local y axis, so the offset turns
        // with the assembly angle.
        Vector2 partPos = new Vector2(0f, -0.08f).rotateRad(angle).add(ox, oy);
        // For example, angle 0 and origin (1, 2) put the antenna at (1, 1.92).
        part = new Antenna(partPos.x, partPos.y, angle, flipped, id);
    }

    @Override
    public Matter getMatter(int index) {
        // Only index 0 exists; any other index throws.
        if(index == 0) return part;
        else throw new IndexOutOfBoundsException("Does not contain matter");
    }

    @Override
    public void checkDone() {
        if(part.isDestroyed()) this.remove();
    }

}
