package structuredetail;

import app.core.Assets;

/**
 * The two end cells of three; the middle cell stays free.
 */
public class SmallGapDetail extends StructureDetail {

    public SmallGapDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.smallGap, 0f, 0f) {
            @Override
            protected float[] boxes() {
                return new float[]{-0.5f, 0f, 0.25f, 0.25f, 0.5f, 0f, 0.25f, 0.25f};
            }
        });
    }
}
