/*
 * Structural detail of type MIDDLE_BLOCK with 3 passed to the base class.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class MiddleBlock extends Detail
{
    public MiddleBlock()
    {
        super(DetailType.MIDDLE_BLOCK, 3);

        // Only positions 1 and 2 at coordinate 1 get sockets, and position 0 is left without one.
        sockets.put(new Socket(false, true, true, true, true, 0), 1, 1);
        sockets.put(new Socket(true, false, true, true, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        // Unlike the other blocks, its region is drawn with an offset of 25 on the first axis.
        drawAt(Assets.DetailRegions.middleBlock, 25F, 0F, batch);
    }
}
