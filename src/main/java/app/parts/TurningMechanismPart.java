/*
 * Defines the turning mechanism, a controllable detail with TURN RIGHT at index 0 and TURN LEFT at
 * index 1. Like SmallPistonPart, it places sockets only at (1, 1) and (2, 1), and its sprite uses
 * the same drawAt values.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class TurningMechanismPart extends ControllableDetail {
    public TurningMechanismPart() {
        super(DetailType.TURNING_MECHANISM, 3);
        sockets.put(new Socket(false, true, true, true, true, 0), 1, 1);
        sockets.put(new Socket(true, false, false, false, true, 1), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.turningMechanism, 25f, 0f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "TURN RIGHT"), new Command(detailId, 1, "TURN LEFT") };
    }
}
