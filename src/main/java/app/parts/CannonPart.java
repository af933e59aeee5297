/*
 * Defines the cannon, a controllable detail with three sockets at (0, 1), (1, 1) and (2, 1) and
 * one FIRE command at index 0. Only the socket at (0, 1) sets any of its first four flags; the
 * other two share identical arguments.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class CannonPart extends ControllableDetail {
    public CannonPart() {
        super(DetailType.CANNON, 3);
        sockets.put(new Socket(false, true, true, true, true, 0), 0, 1);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 1);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.cannon, -3.5f, 0f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "FIRE") };
    }
}
