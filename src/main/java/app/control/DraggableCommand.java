/*
 * Draws one command's description as a widget that a single pointer can drag. Its drawn position
 * (posX, posY) is kept apart from its layout position (getX, getY), so dragging moves only the
 * picture. While a drag is active, each update asks ControlPanel to mark the button under the
 * pointer. On release the command goes to ControlPanel.addCommandAt at the release point, and the
 * widget snaps back to its layout position.
 */
package app.control;

import static app.core.Assets.ScreenMetrics.unitSize;
import static app.core.Assets.UiRegions.commandRegion;

import app.core.Command;
import app.core.Draw;
import app.ui.Widget;
import game.types.ColorTone;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class DraggableCommand extends Widget {

    /**
     * The id of the pointer dragging this widget, or -1 when it is not being dragged.
     */
    private int pointer = -1;
    private int grabOffsetX = 0;
    private int grabOffsetY = 0;
    /**
     * The drawn position. setX and setY copy layout changes into it so that an idle widget is
     * drawn where it is laid out.
     */
    private int posX = 0;
    private int posY = 0;
    private final Command command;

    public DraggableCommand(Command command) {
        super(unitSize * 4, unitSize * 3 / 4);
        this.command = command;
    }

    @Override
    public void setX(int x) {
        posX = x;
        super.setX(x);
    }

    @Override
    public void setY(int y) {
        posY = y;
        super.setY(y);
    }

    @Override
    public void update(float delta) {
        if(pointer == -1) return;
        // Input y grows downward, so it is flipped with the screen height into the y-up space that
        // contains() uses.
        ControlPanel.getInstance().markButtonAt(Gdx.input.getX(pointer), Gdx.graphics.getHeight()-Gdx.input.getY(pointer));
    }

    @Override
    public void onDrag(int screenX, int screenY, int pointer) {
        if(this.pointer == pointer) {
            posX = screenX - grabOffsetX;
            posY = screenY - grabOffsetY;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        Draw.drawNineSlice(commandRegion, posX, posY,
                getWidth(), getHeight(), unitSize, batch);
        Draw.drawText(posX + getWidth() / 2f, posY + getHeight() / 2f,
                unitSize / 3f, 0, 0, ColorTone.GREEN, command.description, batch);
    }

    @Override
    public boolean onPress(int x, int y, int pointer) {
        if (contains(x, y)) {
            this.pointer = pointer;
            // For a widget at (100, 50) pressed at (130, 60), the offsets are (30, 10), and
            // dragging to (200, 80) draws it at (170, 70).
            grabOffsetX = x - getX();
            grabOffsetY = y - getY();
            posX = x - grabOffsetX;
            posY = y - grabOffsetY;
            return true;
        }
        return false;
    }

    @Override
    public void onRelease(int x, int y, int pointer) {
        // Releases from other pointers are ignored, so a second finger cannot drop this command.
        if(this.pointer == pointer){
            this.pointer = -1;
            ControlPanel.getInstance().addCommandAt(x,y, command);
            // Snaps the drawing back to the layout position whether or not a button was under the
            // release point.
            posX = getX();
            posY = getY();
            grabOffsetX = grabOffsetY = 0;
        }
    }
}
