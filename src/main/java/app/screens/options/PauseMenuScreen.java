/*
 * Shows three stacked buttons on the menu layout, with RESUME one row above the middle and LEAVE
 * one below.
 */
package app.screens.options;

import app.core.GameApp;
import app.game.screen.GameScreen;
import app.screens.MenuScreen;

/**
 * Opened when the app is paused during play: resume, restart the level, or leave to the level
 * select.
 */
public class PauseMenuScreen extends MenuScreen {
    private static PauseMenuScreen instance;

    private PauseMenuScreen() {
        addButton("RESUME", -1, GameApp::openGame);
        addButton("RESTART", 0, () -> {
            // The level is reset before play reopens, so play restarts from the level's start.
            GameScreen.getInstance().resetLevel();
            GameApp.openGame();
        });
        // Goes to the level select, which saves the level when shown.
        addButton("LEAVE", 1, GameApp::openLevels);
    }

    public static PauseMenuScreen getInstance() {
        if (instance == null) instance = new PauseMenuScreen();
        return instance;
    }
}
