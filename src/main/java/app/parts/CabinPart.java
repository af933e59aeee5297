/*
 * Defines the cabin, a plain Detail with no commands, so on its own it never triggers the control
 * panel's no-buttons warning.
 */
package app.parts;

import app.core.Assets;
import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class CabinPart extends Detail {
    public CabinPart() {
        super(DetailType.CABIN, 3);
        // Six sockets fill pairs 0 to 2 for second indices 1 and 2, leaving second index 0 empty;
        // the two groups differ in whether the third or the fourth argument is true.
        sockets.put(new Socket(false, true, false, true, true, 0), 0, 1);
        sockets.put(new Socket(false, false, false, true, true, 0), 1, 1);
        sockets.put(new Socket(true, false, false, true, true, 0), 2, 1);

        sockets.put(new Socket(false, true, true, false, true, 0), 0, 2);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 2);
        sockets.put(new Socket(true, false, true, false, true, 0), 2, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.cabin, 0f, 25f, batch);
    }
}
