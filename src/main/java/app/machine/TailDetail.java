/*
 * Creates a single Tail body for the MatterPart base, offset from the origin and mirrored sideways
 * by flip.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.MatterPart;
import app.entity.Tail;

public class TailDetail extends MatterPart {

    public TailDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        float flip = flipped ? -1f : 1f;
        // Only the x offset mirrors with flip; the tail always sits 0.03 below the origin.
        Vector2 partPos = new Vector2(0.045f * flip, -0.03f).rotateRad(angle).add(ox, oy);
        // For example, flipped at angle 0 and origin (0, 0) gives (-0.045, -0.03).
        part = new Tail(partPos.x, partPos.y, angle, flipped);
    }

}
