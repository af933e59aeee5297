/*
 * A scrolling row of StageButtons whose on-states are turned into the list of commands for the
 * current step.
 */
package app.game.stage;

import app.core.Assets;
import app.core.Command;
import app.ui.Widget;
import ui.groups.ScrollPanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

/**
 * The in-game row of control buttons, filled from the editor's ButtonBoard.
 */
public class StageLayout extends ScrollPanel {

    public StageLayout() {
        // The first and third values match the limits that resizeView later sets: one small unit
        // in from each screen edge.
        super(Assets.ScreenMetrics.smallUnitSize, Assets.ScreenMetrics.smallUnitSize,
                Gdx.graphics.getWidth() - Assets.ScreenMetrics.smallUnitSize, true, true);
        moveY(Assets.ScreenMetrics.smallUnitSize);
    }

    public void add(StageButton button) {
        addChild(button);
    }

    @Override
    public void relayout() {
        super.relayout();
    }

    /**
     * The commands of the buttons held and the switches on, in row order.
     */
    public Command[] getCommands() {
        Array<Command> commands = new Array<>(Command.class);
        for (Widget child : children) {
            // Every child must be a StageButton; add takes only those, and any other widget would
            // fail this cast.
            StageButton button = (StageButton) child;
            if (button.isPressed()) commands.addAll(button.commands);
        }
        return commands.toArray();
    }
}
