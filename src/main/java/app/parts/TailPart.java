/*
 * Defines the tail, a plain Detail with no commands that fills all nine pairs from (0, 0) to (2,
 * 2) with sockets.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class TailPart extends Detail {
    public TailPart() {
        super(DetailType.TAIL, 3);

        sockets.put(new Socket(false, false, false, false, true, -1), 0, 0);
        sockets.put(new Socket(false, false, false, false, true, -1), 1, 0);
        // Only (2, 0) sets a flag among the first four and has a last argument of 0; every other
        // socket in the tail passes -1.
        sockets.put(new Socket(true, false, false, false, true, 0), 2, 0);

        sockets.put(new Socket(false, false, false, false, true, -1), 0, 1);
        sockets.put(new Socket(false, false, false, false, true, -1), 1, 1);
        sockets.put(new Socket(false, false, false, false, true, -1), 2, 1);

        sockets.put(new Socket(false, false, false, false, true, -1), 0, 2);
        sockets.put(new Socket(false, false, false, false, true, -1), 1, 2);
        // Of all the sockets in these parts, this is the only one whose fifth argument is false.
        sockets.put(new Socket(false, false, false, false, false, -1), 2, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.tail, 4.5f, -3f, batch);
    }
}
