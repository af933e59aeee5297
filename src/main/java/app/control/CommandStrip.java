/*
 * Shows a command array as a vertical stack of DraggableCommand widgets, built upward from y 0
 * with the first command at the bottom. An "ACTIONS" label sits on top of the stack. The group is
 * centered horizontally and kept near the bottom, and a panel is drawn behind it only when it has
 * children.
 */
package app.control;

import static app.core.Assets.ScreenMetrics.smallUnitSize;
import static app.core.Assets.ScreenMetrics.unitSize;

import app.core.Assets.UiRegions;
import app.core.Command;
import app.core.Draw;
import app.ui.TextLabel;
import app.ui.Widget;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class CommandStrip extends ExtentGroup {

    public void setCommands(Command[] commands) {
        clear();

        Widget lastCommand = null;

        // With a null or empty array the strip stays empty, so neither a label nor a panel
        // appears.
        if(commands != null && commands.length > 0) {
            lastCommand = new DraggableCommand(commands[0]);
            lastCommand.setPosition(0,0);
            addChild(lastCommand);

            for (int i = 1; i < commands.length; i++) {
                DraggableCommand command = new DraggableCommand(commands[i]);
                command.setX(0);
                command.placeAbove(lastCommand, smallUnitSize);
                addChild(command);
                lastCommand = command;
            }

            Widget labelWidget = new TextLabel("ACTIONS",
                    unitSize * 4, unitSize / 3, 0);
            // peek() returns the last command added, which is the top of the stack.
            labelWidget.placeAbove(children.peek(), smallUnitSize * 2);
            addChild(labelWidget);
        }

        centerHorizontally();
        alignBottom(smallUnitSize * 2);
    }

    @Override
    public void draw(SpriteBatch spriteBatch) {
        // The panel reaches smallUnitSize past the group's bounds on every side.
        if(!children.isEmpty()) Draw.drawNineSlice(UiRegions.panelRegion,
                getX() - smallUnitSize, getY() - smallUnitSize,
                getWidth() + smallUnitSize * 2, getHeight() + smallUnitSize * 2,
                unitSize, spriteBatch);
        super.draw(spriteBatch);
    }
}
