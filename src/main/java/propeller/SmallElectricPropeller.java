/*
 * Controllable detail of type SMALL_ELECTRIC_PROPELLER with 3 passed to the base class. It
 * registers four sockets, draws its region with offsets 0 and 13.5, and offers one LAUNCH command
 * for its detail id.
 */
package propeller;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class SmallElectricPropeller extends ControllableDetail
{
    public SmallElectricPropeller()
    {
        super(DetailType.SMALL_ELECTRIC_PROPELLER, 3);

        sockets.put(new Socket(false, false, false, false, true, 0), 0, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 2);

        // The lone socket at (1, 1) sets the first, second, fourth and fifth flags, unlike the row
        // at coordinate 2.
        sockets.put(new Socket(true, true, false, true, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        drawAt(Assets.DetailRegions.smallElectricPropeller, 0, 13.5F, batch);
    }

    @Override
    public Command[] getCommands()
    {
        return new Command[] { new Command(detailId, 0, "LAUNCH") };
    }
}
