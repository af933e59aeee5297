/*
 * Defines the spring connector, a plain Detail with one socket at (0, 0) built with the integer
 * form of Socket. Its first two arguments are swapped compared with TurningConnectorPart's.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SpringConnectorPart extends Detail {
    public SpringConnectorPart() {
        super(DetailType.SPRING_CONNECTOR, 1);
        sockets.put(new Socket(1, 0, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(Assets.DetailRegions.springConnector, batch);
    }
}
