/*
 * Is the singleton game state for the control editor. Each frame it draws the build board first,
 * so the ControlPanel HUD appears over it, then updates the HUD. show routes input through both,
 * and hide prepares the in-game buttons when play follows. All remaining methods forward to that
 * one ControlPanel, so loading, saving, command selection and button changes act on shared HUD
 * state.
 */
package app.screens;

import app.control.ControlPanel;
import app.core.Command;
import app.core.GameState;
import app.game.screen.GameScreen;
import app.terrain.BuildBoard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.state.LevelDto;

/**
 * Single shared control editor screen. Its HUD is the shared ControlPanel singleton, drawn over
 * the build board.
 */
public class EditorScreen extends GameState {

    private final ControlPanel hud;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static EditorScreen instance;

    private EditorScreen() {
        // Holds the ControlPanel singleton fetched once at construction.
        hud = ControlPanel.getInstance();
    }

    public static EditorScreen getInstance() {
        if (instance == null) {
            instance = new EditorScreen();
        }
        return instance;
    }

    @Override
    public void update(float delta) {
        BuildBoard.getInstance().draw();
        hud.render();
        hud.update(delta);
    }

    @Override
    public void show(GameState fromGameState) {
        // The HUD sees input before the board does.
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(hud);
        inputMultiplexer.addProcessor(BuildBoard.getInstance());

        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    @Override
    public void hide(GameState toScreen) {
        // Play starts with the in-game buttons built from the editor's.
        if (toScreen == GameScreen.getInstance()) hud.buildStageButtons();
    }

    public void loadLevel(LevelDto level) {
        hud.loadLevel(level);
    }

    /**
     * Saves the buttons into the level state.
     */
    public void saveButtons(LevelDto level) {
        hud.saveButtons(level);
    }

    public void reset() {
        hud.reset();
        // Resets both the panel and its icon pad.
        hud.resetIconPad();
    }

    public Command[] getSelectedCommands() {
        // Hands back the HUD's array as it is; nothing is copied here.
        return hud.getSelectedCommands();
    }

    public void removeCommandsOf(int detailId) {
        // Takes the detail id and drops every command the HUD holds for it.
        hud.removeCommandsOf(detailId);
    }

    public void showActions(Command[] actions) {
        hud.setActions(actions);
    }

    public void clearActions() {
        hud.clearActionList();
    }

    public void addButton(ControlButtonIcon icon, boolean isSwitch) {
        hud.addButton(icon, isSwitch);
    }
}
