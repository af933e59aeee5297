/*
 * Sets up the big battery's socket grid and draws its texture shifted to match the hull. The
 * protected constructor lets BigBatteryBuilder's fuel tank reuse the layout, and the type passed
 * in picks the texture in render.
 */
package builders;

import R.Detail;
import R.Socket;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

/**
 * Six sockets over columns 1-3 of rows 1 and 2 (a 1.5 by 1.0 hull, 0.25 right of centre). Every outer side carries connection ID 0, the
 * world half's only body.
 */
public class BigBatteryBuilder extends Detail {
    public BigBatteryBuilder() {
        this(DetailType.BIG_BATTERY);
    }

    /** The fuel tank of the same size shares these sockets. */
    protected BigBatteryBuilder(DetailType type) {
        super(type, 4);
        // Within a row the first two flags differ only at the ends, leftmost versus rightmost
        // column, and the third and fourth flip between row 1 and row 2.
        sockets.put(new Socket(false, true, false, true, true, 0), 1, 1);
        sockets.put(new Socket(false, false, false, true, true, 0), 2, 1);
        sockets.put(new Socket(true, false, false, true, true, 0), 3, 1);

        sockets.put(new Socket(false, true, true, false, true, 0), 1, 2);
        sockets.put(new Socket(false, false, true, false, true, 0), 2, 2);
        sockets.put(new Socket(true, false, true, false, true, 0), 3, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(DetailType.GetTextureRegion(type), 25f, 0f, batch);
    }
}
