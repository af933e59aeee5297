/*
 * Builds a controllable detail of type BIG_ELECTRIC_PROPELLER, passing 5 to the base constructor
 * and registering eight sockets in the inherited sockets map. render draws its region with offsets
 * 0 and 21.25, and getCommands offers a single LAUNCH command tied to this detail's id.
 */
package propeller;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class BigElectricPropeller extends ControllableDetail
{
    public BigElectricPropeller()
    {
        super(DetailType.BIG_ELECTRIC_PROPELLER, 5);

        // Positions 0 to 4 at coordinate 3 share one flag set, while positions 1 to 3 at
        // coordinate 2 also set the fourth flag.
        sockets.put(new Socket(false, false, false, false, true, 0), 0, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 3, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 4, 3);

        sockets.put(new Socket(false, false, false, true, true, 0), 1, 2);
        sockets.put(new Socket(false, false, false, true, true, 0), 2, 2);
        sockets.put(new Socket(false, false, false, true, true, 0), 3, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        drawAt(Assets.DetailRegions.bigElectricPropeller, 0, 21.25F, batch);
    }

    @Override
    public Command[] getCommands()
    {
        return new Command[] { new Command(detailId, 0, "LAUNCH") };
    }
}
