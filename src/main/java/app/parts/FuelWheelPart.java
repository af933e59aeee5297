/*
 * Defines the fuel drive wheel, a controllable detail whose sockets, drawAt values and two
 * commands are the same as ElectricWheelPart's; only the detail type and sprite region differ. The
 * sockets at (0, 0) and (1, 0) set none of the first four flags, and those at (0, 1) and (1, 1)
 * set the third.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class FuelWheelPart extends ControllableDetail {
    public FuelWheelPart() {
        super(DetailType.FUEL_DRIVE_WHEEL, 2);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, false, true, 0), 1, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.fuelDriveWheel, 0f, 1f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[] { new Command(detailId, 0, "MOVE FORWARD"), new Command(detailId, 1, "MOVE BACKWARD") };
    }
}
