/*
 * Builds a single-box Girder at the given pose with the socket region and hands it, with the id,
 * to StructureDetail.
 */
package docking;

import app.core.Assets;
import structuredetail.Girder;
import structuredetail.StructureDetail;

/**
 * One cell with its connection ID 0 on the right side; a plug docks into it (DockingPortDetail).
 */
public class SocketDetail extends StructureDetail {

    public SocketDetail(float x, float y, float angle, boolean mirrored, int id) {
        super(id, new Girder(x, y, angle, mirrored, id, Assets.DetailRegions.socket, 8f, 0f) {
            @Override
            protected float[] boxes() {
                // One four-value box, 0.25 by 0.25, the same values the small propeller hub uses.
                return new float[]{0f, 0f, 0.25f, 0.25f};
            }
        });
    }
}
