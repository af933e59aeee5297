package structuredetail;

import app.core.Assets;

/**
 * Two cells (1.0 by 0.5), the right two of the 3-grid, so the box and sprite sit 0.25 right of
 * the detail centre (left when mirrored), as the board draws it.
 */
public class MiddleBlockDetail extends StructureDetail {

    public MiddleBlockDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.middleBlock, 25f, 0f) {
            @Override
            protected float[] boxes() {
                return new float[]{0.25f, 0f, 0.5f, 0.25f};
            }
        });
    }
}
