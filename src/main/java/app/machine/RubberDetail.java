/*
 * Creates a single Rubber body and stores it in the part field of the MatterPart base; unlike the
 * other details, it passes no id to the body.
 */
package app.machine;

import com.badlogic.gdx.math.Vector2;

import assembly.MatterPart;
import app.entity.Rubber;

public class RubberDetail extends MatterPart {

    public RubberDetail(float ox, float oy, float angle, boolean flipped, int id) {
        super(id);
        // The rubber sits 0.19 below the origin along the rotated local y axis.
        Vector2 partPos = new Vector2(0f, -0.19f).rotateRad(angle).add(ox, oy);
        part = new Rubber(partPos.x, partPos.y, angle, flipped);
    }

}
