/*
 * Structural detail of type SMALL_BLOCK with 1 passed to the base class, a single socket at (0, 0)
 * with every flag set, and its region drawn unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class SmallBlock extends Detail
{
    public SmallBlock()
    {
        super(DetailType.SMALL_BLOCK, 1);

        sockets.put(new Socket(true, true, true, true, true, 0), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.smallBlock, batch);
    }
}
