package app.screens.pause;

import app.core.GameApp;
import app.screens.MenuScreen;

/**
 * The main menu, shown once loading is done: play (chapter choice) or settings.
 */
public class PauseScreen extends MenuScreen {
    private static PauseScreen instance;

    private PauseScreen() {
        addButton("PLAY", 0, GameApp::openGameplay);
        addButton("SETTINGS", 1, GameApp::openSettings);
    }

    public static PauseScreen getInstance() {
        if (instance == null) instance = new PauseScreen();
        return instance;
    }
}
