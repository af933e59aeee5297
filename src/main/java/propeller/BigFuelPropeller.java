/*
 * Same socket layout, draw offsets and LAUNCH command as the big electric propeller, differing
 * only in its type, BIG_FUEL_PROPELLER, and the region it draws.
 */
package propeller;

import app.core.Assets;
import app.core.Command;
import R.ControllableDetail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class BigFuelPropeller extends ControllableDetail
{
    public BigFuelPropeller()
    {
        super(DetailType.BIG_FUEL_PROPELLER, 5);

        // A full row of five sockets sits at coordinate 3, then three at coordinate 2 over
        // positions 1 to 3, which add the fourth flag.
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
        drawAt(Assets.DetailRegions.bigFuelPropeller, 0, 21.25F, batch);
    }

    @Override
    public Command[] getCommands()
    {
        // Each call builds a fresh one-element array whose command carries this detail's id and
        // index 0.
        return new Command[] { new Command(detailId, 0, "LAUNCH") };
    }
}
