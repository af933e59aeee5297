/*
 * A square control button, one unit on each side, carrying the commands it sends while it is on.
 */
package app.game.stage;

import app.core.Assets;
import app.core.Command;
import widget.TexturedWidget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One in-game control button. A switch stays on from one press to the next; a button is on
 * while held.
 */
public class StageButton extends TexturedWidget {
    public final Command[] commands;

    public StageButton(boolean isSwitch, TextureRegion pressed, TextureRegion released, Command[] commands) {
        super(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, isSwitch, pressed, released);
        // The caller's array is kept as is, not copied.
        this.commands = commands;
    }
}
