/*
 * Fuel counterpart of the small electric propeller: type SMALL_FUEL_PROPELLER, 3 passed to the
 * base class, three sockets at coordinate 2 and one at (1, 1), its own region drawn with offsets 0
 * and 13.5, and a single LAUNCH command.
 */
package propeller;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SmallFuelPropeller extends ControllableDetail
{
    public SmallFuelPropeller()
    {
        super(DetailType.SMALL_FUEL_PROPELLER, 3);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 2);

        sockets.put(new Socket(true, true, false, true, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        drawAt(Assets.DetailRegions.smallFuelPropeller, 0, 13.5F, batch);
    }

    @Override
    public Command[] getCommands()
    {
        return new Command[] { new Command(detailId, 0, "LAUNCH") };
    }
}
