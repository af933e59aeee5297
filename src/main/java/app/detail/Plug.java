/*
 * A PLUG detail that players can control. It registers one socket, draws its region 5 units left
 * of its origin, and offers one SEPARATE command.
 */
package app.detail;

import app.core.Assets;
import app.core.Command;
import R.Socket;
import R.ControllableDetail;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class Plug extends ControllableDetail {

    public Plug(){
        super(DetailType.PLUG, 1);
        sockets.put(new Socket(-1, 0, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        // The -5f x offset is passed to drawAt, unlike DockingPort, which calls draw.
        drawAt(Assets.DetailRegions.plug, -5f, 0f, batch);
    }

    @Override
    public Command[] getCommands() {
        return new Command[]{new Command(detailId, 0, "SEPARATE")};
    }
}
