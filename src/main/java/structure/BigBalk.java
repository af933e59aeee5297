/*
 * Plain structural detail of type BIG_BALK with 7 passed to the base class, its region drawn with
 * no offset.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class BigBalk extends Detail
{
    public BigBalk()
    {
        super(DetailType.BIG_BALK, 7);

        // Seven sockets run along coordinate 3 at positions 0 to 6. Only the two ends differ:
        // position 0 sets the second flag and position 6 the first.
        sockets.put(new Socket(false, true, false, false, true, 0), 0, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 3, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 4, 3);
        sockets.put(new Socket(false, false, false, false, true, 0), 5, 3);
        sockets.put(new Socket(true, false, false, false, true, 0), 6, 3);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.bigBalk, batch);
    }
}
