/*
 * Structural detail of type BIG_BLOCK with 3 passed to the base class, three sockets along
 * coordinate 1 and its region drawn unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class BigBlock extends Detail
{
    public BigBlock()
    {
        super(DetailType.BIG_BLOCK, 3);

        // All three set the third to fifth flags, and the end positions 0 and 2 add the second and
        // first flag respectively.
        sockets.put(new Socket(false, true, true, true, true, 0), 0, 1);
        sockets.put(new Socket(false, false, true, true, true, 0), 1, 1);
        sockets.put(new Socket(true, false, true, true, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.bigBlock, batch);
    }
}
