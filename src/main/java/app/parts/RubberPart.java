/*
 * Defines the rubber detail, a plain Detail with one socket at (0, 0) that sets only the fourth of
 * its first four flags, drawn through drawAt.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class RubberPart extends Detail {
    public RubberPart() {
        super(DetailType.RUBBER, 1);

        sockets.put(new Socket(false, false, false,true, true, 0), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.rubber, 0f, -19f, batch);
    }
}
