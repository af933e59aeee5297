/*
 * Fills the whole grid with four sockets and draws the texture unshifted, matching a centred hull;
 * MiddleFuelTankBuilder reuses it with its own type and texture.
 */
package builders;

import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

/**
 * Four sockets over the whole 2x2 grid (a 1.0 by 1.0 hull). Every outer side carries connection ID 0, the
 * world half's only body.
 */
public class MiddleBatteryBuilder extends Detail {
    public MiddleBatteryBuilder() {
        this(DetailType.MIDDLE_BATTERY);
    }

    /** The fuel tank of the same size shares these sockets. */
    protected MiddleBatteryBuilder(DetailType type) {
        super(type, 2);
        // The first two flags change with the column and the third and fourth with the row, so
        // each corner socket has its own pattern.
        sockets.put(new Socket(false, true, false, true, true, 0), 0, 0);
        sockets.put(new Socket(true, false, false, true, true, 0), 1, 0);

        sockets.put(new Socket(false, true, true, false, true, 0), 0, 1);
        sockets.put(new Socket(true, false, true, false, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(DetailType.GetTextureRegion(type), batch);
    }
}
