/*
 * Keeps the editor's control buttons as the children of a scrolling panel, and every method casts
 * each child to ButtonWidget. markButtonAt highlights the buttons under a screen point, and
 * addCommandAt attaches a command to the first button there and selects it. The selection is
 * shared with ControlPanel through setSelectedButton, and the move and delete methods act on it.
 * The order of the children is the order buildStageButtons sends to the game stage and the order
 * saveTo writes to the level dto; loadLevel rebuilds the children from a dto.
 */
package app.control;

import static app.core.Assets.ScreenMetrics.smallUnitSize;
import static app.core.Assets.ScreenMetrics.unitSize;

import app.core.Command;
import app.game.screen.GameScreen;
import app.game.stage.StageLayout;
import app.ui.Widget;
import ui.groups.ScrollPanel;

import com.badlogic.gdx.Gdx;
import com.ixtarex.gearlink.state.ButtonDto;
import com.ixtarex.gearlink.state.LevelDto;

import java.util.Iterator;

public final class ButtonBoard extends ScrollPanel {
    /**
     * The button the move and delete methods act on, or null when none is selected.
     */
    private ButtonWidget selectedButton;

    public ButtonBoard() {
        super(smallUnitSize, smallUnitSize,
                Gdx.graphics.getWidth() - smallUnitSize, true, true);
    }

    /**
     * Marks every child under the point, not just the first. The mark lasts one ButtonWidget
     * update, so it must be called each frame to keep the highlight.
     */
    public void markButtonAt(int screenX, int screenY) {
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            final Widget w = it.next();
            if (w.contains(screenX, screenY)) {
                ((ButtonWidget) w).markPressed();
            }
        }
    }

    /**
     * Only the first matching child gets the command. ButtonWidget.addCommand first drops any
     * command with the same detailId.
     */
    public void addCommandAt(int screenX, int screenY, Command command) {
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            final Widget w = it.next();
            if (w.contains(screenX, screenY)) {
                ButtonWidget buttonWidget = (ButtonWidget) w;
                buttonWidget.addCommand(command);
                setSelectedButton(buttonWidget);
                break;
            }
        }
    }

    /**
     * Rebuilds the stage from scratch in child order, then sets its horizontal limits. If the
     * buttons still overflow, the grid is shown and the limits shrink by unitSize * 3 / 5 on each
     * side. With unitSize 100 and smallUnitSize 10, the limits move from 10..width-10 to
     * 70..width-70.
     */
    public void buildStageButtons() {
        final StageLayout stage = GameScreen.getInstance().getStage();
        stage.clear();
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            stage.add(((ButtonWidget) it.next()).toStageButton());
        }
        stage.relayout();
        stage.setLimits(smallUnitSize, Gdx.graphics.getWidth() - smallUnitSize);
        if (stage.isOverflowing()) {
            GameScreen.getInstance().setGridVisible(true);
            stage.setLimits(unitSize * 3 / 5 + smallUnitSize,
                    Gdx.graphics.getWidth() - unitSize * 3 / 5 - smallUnitSize);
        } else {
            GameScreen.getInstance().setGridVisible(false);
        }
    }

    public void loadLevel(LevelDto leveldto) {
        clear();
        // Deselects so that no selection points at a widget that clear() has just removed.
        setSelectedButton(null);

        for(ButtonDto buttonDto : leveldto.GetButtons()){
            addChild(new ButtonWidget(buttonDto));
        }
    }

    public ButtonWidget getSelectedButton() {
        return selectedButton;
    }

    public boolean hasAnyCommands() {
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            if (((ButtonWidget) it.next()).hasCommands()) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    public void moveSelectedUp() {
        int index = children.indexOf(getSelectedButton(), true/*reference only*/);
        // Covers both -1, where the selection is null or not a child, and 0, where it is already
        // first.
        if (index < 1) {
            return;
        }
        children.swap(index, index - 1);
        relayout();
    }

    public void moveSelectedDown() {
        int index = children.indexOf(getSelectedButton(), true/*reference only*/);
        // Only -1 is rejected here; the last child fails the size check below and stays where it
        // is.
        if (index < 0) {
            return;
        }
        if (index + 1 < children.size) {
            children.swap(index, index + 1);
            relayout();
        }
    }

    public void removeCommandsOf(int detailId) {
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            ((ButtonWidget) it.next()).removeCommandsOf(detailId);
        }
    }

    public void deleteSelected() {
        // The widget is removed by identity. Clearing the selection afterwards also disables
        // ControlPanel's buttons.
        children.removeValue(getSelectedButton(), true/*reference only*/);
        setSelectedButton(null);
        relayout();
    }

    public void setSelectedButton(ButtonWidget buttonWidget) {
        this.selectedButton = buttonWidget;
        ControlPanel.getInstance().setButtonsEnabled(buttonWidget != null);
    }

    /**
     * The dto's button list is cleared first, so the saved list matches the on-screen order
     * exactly.
     */
    public void saveTo(LevelDto levelDto) {
        levelDto.ClearButtonSavers();
        for (final Iterator<Widget> it = children.iterator(); it.hasNext(); ) {
            ButtonWidget buttonWidget = (ButtonWidget) it.next();
            levelDto.AddButtonSaver(buttonWidget.toDto());
        }
    }
}
