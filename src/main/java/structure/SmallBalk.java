/*
 * Structural detail of type SMALL_BALK with 3 passed to the base class, its region drawn
 * unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class SmallBalk extends Detail
{
    public SmallBalk()
    {
        super(DetailType.SMALL_BALK, 3);

        // Three sockets run along coordinate 1: position 0 sets the second flag, position 2 the
        // first, and the middle one only the fifth.
        sockets.put(new Socket(false, true, false, false, true, 0), 0, 1);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 1);
        sockets.put(new Socket(true, false, false, false, true, 0), 2, 1);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.smallBalk, batch);
    }
}
