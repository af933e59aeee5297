/*
 * Defines the long chain detail as a LONG_CHAIN Detail. It fills a 3-by-2 grid of sockets at
 * construction and draws its region when rendered.
 */
package app.parts;

import app.core.Assets;

import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class LongChainPart extends Detail {
    public LongChainPart() {
        // Sockets fill index pairs (0..2, 0..1). Only (0,1) and (2,1) differ from the other four,
        // in their first two flags and their last argument.
        super(DetailType.LONG_CHAIN, 3);

        // The second argument to super, 3, equals the number of first indexes filled here, 0 to 2.
        sockets.put(new Socket(false, false, false, false,  true, -1), 0, 0);
        sockets.put(new Socket(false,  true, false, false,  true,  0), 0, 1);

        sockets.put(new Socket(false, false, false, false,  true, -1), 1, 0);
        sockets.put(new Socket(false, false, false, false,  true, -1), 1, 1);

        sockets.put(new Socket(false, false, false, false,  true, -1), 2, 0);
        // The two differing sockets sit at the first and last first index, with last arguments 0
        // and 1.
        sockets.put(new Socket( true, false, false, false,  true,  1), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        // The region is drawn 17.5 below the detail's origin, with no x offset.
        drawAt(Assets.DetailRegions.longChain, 0, -17.5f, batch);
    }
}
