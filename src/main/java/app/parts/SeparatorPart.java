/*
 * Defines the separator, a single-socket controllable detail whose one SEPARATE command at index 0
 * has the same label as BombPart's. Its socket uses the integer form of Socket, with the same
 * arguments as TurningConnectorPart.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SeparatorPart extends ControllableDetail {
    public SeparatorPart() {
        super(DetailType.SEPARATOR, 1);
        sockets.put(new Socket(0, 1, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(Assets.DetailRegions.separator, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "SEPARATE") };
    }
}
