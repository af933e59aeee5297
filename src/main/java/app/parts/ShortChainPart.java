/*
 * Defines the short chain detail as a SHORT_CHAIN Detail. It fills a 2-by-2 grid of sockets and
 * draws its region when rendered.
 */
package app.parts;

import app.core.Assets;

import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class ShortChainPart extends Detail {
    public ShortChainPart() {
        // Sockets fill index pairs (0..1, 0..1). Only (0,1) and (1,1) differ from the rest, in
        // their first two flags and their last argument.
        super(DetailType.SHORT_CHAIN, 2);

        // The second argument to super, 2, equals the number of first indexes filled here, 0 and
        // 1.
        sockets.put(new Socket(false, false, false, false,  true, -1), 0, 0);
        sockets.put(new Socket(false,  true, false, false,  true,  0), 0, 1);

        sockets.put(new Socket(false, false, false, false,  true, -1), 1, 0);
        sockets.put(new Socket( true, false, false, false,  true,  1), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        // The region is drawn 7.5 above the detail's origin, with no x offset.
        drawAt(Assets.DetailRegions.shortChain, 0, 7.5f, batch);
    }
}
