/*
 * Declares two sockets in one row and draws the texture moved 25 vertically, in line with the
 * hull; SmallFuelTankBuilder reuses both with its own type.
 */
package builders;

import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

/**
 * Two sockets along row 1 (a 1.0 by 0.5 hull, 0.25 above centre). Every outer side carries connection ID 0, the
 * world half's only body.
 */
public class SmallBatteryBuilder extends Detail {
    public SmallBatteryBuilder() {
        this(DetailType.SMALL_BATTERY);
    }

    /** The fuel tank of the same size shares these sockets. */
    protected SmallBatteryBuilder(DetailType type) {
        super(type, 2);
        // With one row, both sockets set the third and fourth flags alike; only the first two
        // differ, by column.
        sockets.put(new Socket(false, true, true, true, true, 0), 0, 1);
        sockets.put(new Socket(true, false, true, true, true, 0), 1, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(DetailType.GetTextureRegion(type), 0f, 25f, batch);
    }
}
