/*
 * Defines the electric drive wheel, a controllable detail with a two-by-two block of sockets and
 * two movement commands. Its sockets and drawAt values match FuelWheelPart and MetalWheelPart;
 * beyond those, only the detail type, the sprite region and, for the two drive wheels, the
 * commands differ.
 */
package app.parts;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class ElectricWheelPart extends ControllableDetail {
    public ElectricWheelPart() {
        super(DetailType.ELECTRIC_DRIVE_WHEEL, 2);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 0, 1);

        sockets.put(new Socket(false, false, false, false, true, 0), 1, 0);
        sockets.put(new Socket(false, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.electricDriveWheel, 0f, 1f, batch);
    }

    @Override
    public Command[] getCommands() {
        // MOVE FORWARD is index 0 and MOVE BACKWARD index 1; FuelWheelPart returns the same pair.
        return new Command[] { new Command(detailId, 0, "MOVE FORWARD"), new Command(detailId, 1, "MOVE BACKWARD") };
    }
}
