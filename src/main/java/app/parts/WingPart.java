/*
 * Defines the wing, a plain Detail and the only part here with 5 as its second constructor
 * argument. Its five sockets lie at pairs (0, 2) to (4, 2), and only (3, 2) sets one of the first
 * four flags, the fourth.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class WingPart extends Detail {
    public WingPart() {
        super(DetailType.WING, 5);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 2);
        sockets.put(new Socket(false, false, false, true, true, 0), 3, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 4, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.wing, 3f, -4f, batch);
    }
}
