/*
 * Defines the solar panel, a plain Detail with no commands whose four sockets match
 * GeneratorPart's exactly: pairs with second index 0 set the fourth flag, and pairs with second
 * index 1 set none of the first four.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SolarPanelPart extends Detail {
    public SolarPanelPart() {
        super(DetailType.SOLAR_PANEL, 2);

        sockets.put(new Socket(false, false, false, true, true, 0), 0, 0);
        sockets.put(new Socket(false, false, false, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, true, true, 0), 1, 0);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.solarPanel, 0f, -5f, batch);
    }
}
