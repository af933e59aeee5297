/*
 * A SOCKET detail that extends Detail, not ControllableDetail. It defines no getCommands,
 * registers one socket and draws its region 8 units right.
 */
package app.detail;

import app.core.Assets;
import R.Detail;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class Socket extends Detail {

    public Socket(){
        super(DetailType.SOCKET, 1);
        // The type must be written as R.Socket because this class's own name, Socket, would
        // otherwise shadow it.
        sockets.put(new R.Socket(0, -1, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        drawAt(Assets.DetailRegions.socket, 8f, 0f, batch);
    }
}
