/*
 * Builds a corner detail whose only part is a Girder drawn with its region and no offset.
 */
package structuredetail;

import app.core.Assets;

/**
 * One cell (0.5 by 0.5).
 */
public class CornerDetail extends StructureDetail {

    public CornerDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.corner, 0f, 0f) {
            @Override
            protected float[] boxes() {
                // One centred box, half sizes 0.25 each.
                return new float[]{0f, 0f, 0.25f, 0.25f};
            }
        });
    }
}
