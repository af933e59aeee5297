/*
 * Defines the generator, a plain Detail with no commands and four sockets at pairs (0, 0) to (1,
 * 1). The sockets with second index 0 set the fourth flag, a layout identical to SolarPanelPart's.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class GeneratorPart extends Detail {
    public GeneratorPart() {
        super(DetailType.GENERATOR, 2);
        sockets.put(new Socket(false, false, false, true, true, 0), 0, 0);
        sockets.put(new Socket(false, false, false, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, true, true, 0), 1, 0);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.generator, 0f, -4f, batch);
    }
}
