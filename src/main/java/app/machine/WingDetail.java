/*
 * Builds a Wing for a machine detail at a point offset from the detail's origin, turned by its
 * angle, with the x offset mirrored when flipped.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.MatterPart;
import app.entity.Wing;

public class WingDetail extends MatterPart {

    public WingDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // For example, with angle 0, origin (1, 2) and flipped, the offset (-0.03, -0.04) puts the
        // wing at (0.97, 1.96).
        float flip = flipped ? -1f : 1f;
        // Only the x offset mirrors with flip; the wing always sits 0.04 below the origin.
        Vector2 partPos = new Vector2(0.03f * flip, -0.04f).rotateRad(angle).add(ox, oy);
        part = new Wing(partPos.x, partPos.y, angle, flipped);
    }

}
