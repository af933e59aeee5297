/*
 * Structural detail of type CORNER with 1 passed to the base class, one socket at (0, 0) setting
 * the first, third and fifth flags, and its region drawn unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class CornerBlock extends Detail
{
    public CornerBlock()
    {
        super(DetailType.CORNER, 1);

        sockets.put(new Socket(true, false, true, false, true, 0), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.corner, batch);
    }
}
