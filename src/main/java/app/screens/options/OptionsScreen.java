package app.screens.options;

import app.core.GameApp;
import app.game.screen.GameScreen;
import app.screens.MenuScreen;

/**
 * Opened when the app is paused during play: resume, restart the level, or leave to the level
 * select.
 */
public class OptionsScreen extends MenuScreen {
    private static OptionsScreen instance;

    private OptionsScreen() {
        addButton("RESUME", -1, GameApp::openResult);
        addButton("RESTART", 0, () -> {
            GameScreen.getInstance().resetLevel();
            GameApp.openResult();
        });
        addButton("LEAVE", 1, GameApp::openCredits);
    }

    public static OptionsScreen getInstance() {
        if (instance == null) instance = new OptionsScreen();
        return instance;
    }
}
