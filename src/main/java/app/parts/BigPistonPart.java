/*
 * Defines the big piston, a controllable detail with three sockets at pairs (0, 1), (1, 1) and (2,
 * 1) and two commands that control buttons can be bound to. As a ControllableDetail, it counts
 * toward the control panel's no-buttons warning.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class BigPistonPart extends ControllableDetail {
    public BigPistonPart() {
        super(DetailType.BIG_PISTON, 3);

        sockets.put(new Socket(false, true, false, false, true, 1), 0, 1);
        sockets.put(new Socket(false, false, false, false, true, -1), 1, 1);
        sockets.put(new Socket(true, false, false, false, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(Assets.DetailRegions.bigPiston, batch);
    }

    @Override
    public Command[] getCommands() {
        // PUSH takes command index 0 and PULL index 1, following array order; each call builds a
        // fresh array.
        return new Command[] { new Command(detailId, 0, "PUSH"), new Command(detailId, 1, "PULL") };
    }
}
