/*
 * Builds a big block detail whose only part is a Girder drawn with its region and no offset.
 */
package structuredetail;

import app.core.Assets;

/**
 * Three cells in a row (1.5 by 0.5).
 */
public class BigBlockDetail extends StructureDetail {

    public BigBlockDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.bigBlock, 0f, 0f) {
            @Override
            protected float[] boxes() {
                // One centred box, half sizes 0.75 by 0.25.
                return new float[]{0f, 0f, 0.75f, 0.25f};
            }
        });
    }
}
