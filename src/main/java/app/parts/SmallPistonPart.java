/*
 * Defines the small piston, a controllable detail with PUSH at index 0 and PULL at index 1, the
 * same pair as BigPistonPart. It places sockets only at (1, 1) and (2, 1), leaving (0, 1) empty.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SmallPistonPart extends ControllableDetail {
    public SmallPistonPart() {
        super(DetailType.SMALL_PISTON, 3);
        // These arguments equal those of BigPistonPart's socket at (0, 1), not those of its socket
        // at (1, 1).
        sockets.put(new Socket(false, true, false, false, true, 1), 1, 1);
        sockets.put(new Socket(true, false, false, false, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.smallPiston, 25f, 0f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "PUSH"), new Command(detailId, 1, "PULL") };
    }
}
