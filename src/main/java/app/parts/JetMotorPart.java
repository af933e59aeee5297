/*
 * Defines the jet motor, a controllable detail offering a single LAUNCH command at index 0. Its
 * four sockets repeat the wheel layout: pairs (0, 0) and (1, 0) set none of the first four flags,
 * and pairs (0, 1) and (1, 1) set the third.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class JetMotorPart extends ControllableDetail {
    public JetMotorPart() {
        super(DetailType.JET_MOTOR, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 0, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, false, true, 0), 1, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.jetMotor, 0f, 2.5f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "LAUNCH") };
    }
}
