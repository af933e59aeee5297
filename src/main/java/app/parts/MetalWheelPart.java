/*
 * Defines the metal wheel, which shares the drive wheels' sockets and drawAt values but extends
 * plain Detail. It therefore has no commands, and on its own it never triggers the control panel's
 * no-buttons warning.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class MetalWheelPart extends Detail {
    public MetalWheelPart() {
        super(DetailType.METAL_WHEEL, 2);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, false, true, 0), 1, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.metalWheel, 0f, 1f, batch);
    }
}
