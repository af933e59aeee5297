/*
 * Builds a middle balk detail whose only part is a Girder drawn with its region and no offset.
 */
package structuredetail;

import app.core.Assets;

/**
 * Five cells in a row (2.5 by 0.5).
 */
public class MiddleBalkDetail extends StructureDetail {

    public MiddleBalkDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.middleBalk, 0f, 0f) {
            @Override
            protected float[] boxes() {
                // One centred box, half sizes 1.25 by 0.25.
                return new float[]{0f, 0f, 1.25f, 0.25f};
            }
        });
    }
}
