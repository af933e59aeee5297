/*
 * Structural detail of type MIDDLE_BALK with 5 passed to the base class, its region drawn
 * unshifted.
 */
package structure;

import app.core.Assets;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

import R.Detail;
import R.Socket;

public class MiddleBalk extends Detail
{
    public MiddleBalk()
    {
        super(DetailType.MIDDLE_BALK, 5);

        // Five sockets fill positions 0 to 4 at coordinate 2. As in the other balks, only the
        // first end sets the second flag and only the last end the first flag.
        sockets.put(new Socket(false, true, false, false, true, 0), 0, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 1, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 2, 2);
        sockets.put(new Socket(false, false, false, false, true, 0), 3, 2);
        sockets.put(new Socket(true, false, false, false, true, 0), 4, 2);
    }

    @Override
    public void render(PolygonSpriteBatch batch)
    {
        draw(Assets.DetailRegions.middleBalk, batch);
    }
}
