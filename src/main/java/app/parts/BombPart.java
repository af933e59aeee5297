/*
 * Defines the bomb, a controllable detail with two sockets at (0, 1) and (1, 1), both built with
 * the same arguments, and a single SEPARATE command. Each getCommands call returns a new
 * one-element array with index 0.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class BombPart extends ControllableDetail {
    public BombPart() {
        super(DetailType.BOMB, 2);

        sockets.put(new Socket(false, false, true, false, true, 0), 0, 1);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.bomb, 0f, 27.5f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "SEPARATE") };
    }
}
