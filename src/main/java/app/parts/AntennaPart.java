/*
 * Defines the antenna detail: one socket at pair (0, 0), built with the integer form of Socket,
 * and a sprite drawn through drawAt.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class AntennaPart extends Detail {
    public AntennaPart() {
        super(DetailType.ANTENNA, 1);

        sockets.put(new Socket(-1, -1, -1, 0, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.antenna, 0f, -8f, batch);
    }
}
