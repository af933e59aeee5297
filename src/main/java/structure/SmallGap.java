/*
 * Structural detail of type SMALL_GAP with 3 passed to the base class. drawBackground draws a
 * background region and render draws the main one, both unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class SmallGap extends Detail
{
    public SmallGap()
    {
        super(DetailType.SMALL_GAP, 3);

        // Sockets sit only at positions 0 and 2 of coordinate 1, each with every flag set, and
        // position 1 has none.
        sockets.put(new Socket(true, true, true, true, true, 0), 0, 1);
        sockets.put(new Socket(true, true, true, true, true, 0), 2, 1);
    }

    @Override
    public void drawBackground(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.smallGapBackground, batch);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.smallGap, batch);
    }
}
