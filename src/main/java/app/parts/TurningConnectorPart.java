/*
 * Defines the turning connector, a plain Detail with one socket at (0, 0) and no commands, drawn
 * with draw, so no extra values are passed as with drawAt.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class TurningConnectorPart extends Detail {
    public TurningConnectorPart() {
        super(DetailType.TURNING_CONNECTOR, 1);
        sockets.put(new Socket(0, 1, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(Assets.DetailRegions.turningConnector, batch);
    }
}
