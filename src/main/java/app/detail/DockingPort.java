/*
 * A DOCKING_PORT detail that players can control. The constructor registers one socket, render
 * draws the docking-port region through draw, and getCommands offers a single command labelled
 * SEPARATE.
 */
package app.detail;

import app.core.Assets;
import app.core.Command;
import R.Socket;
import R.ControllableDetail;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.ixtarex.gearlink.enums.DetailType;

public class DockingPort extends ControllableDetail {

    public DockingPort(){
        super(DetailType.DOCKING_PORT, 1);
        sockets.put(new Socket(1, 0, -1, -1, true), 0, 0);
    }

    @Override
    public void render(PolygonSpriteBatch batch) {
        draw(Assets.DetailRegions.dockingPort,  batch);
    }

    @Override
    public Command[] getCommands() {
        // Index 0 is the only command this detail defines. Each call builds a new array.
        return new Command[]{new Command(detailId, 0, "SEPARATE")};
    }
}
