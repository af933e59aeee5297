/*
 * Builds a big balk detail whose only part is a Girder drawn with its region and no offset.
 */
package structuredetail;

import app.core.Assets;

/**
 * Seven cells in a row (3.5 by 0.5).
 */
public class BigBalkDetail extends StructureDetail {

    public BigBalkDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.bigBalk, 0f, 0f) {
            @Override
            protected float[] boxes() {
                // One centred box, half sizes 1.75 by 0.25.
                return new float[]{0f, 0f, 1.75f, 0.25f};
            }
        });
    }
}
