/*
 * Shows two buttons on the menu layout, with PLAY at the middle and SETTINGS one row below it.
 */
package app.screens.pause;

import app.core.GameApp;
import app.screens.MenuScreen;

/**
 * The main menu, shown once loading is done: play (chapter choice) or settings.
 */
public class MainMenuScreen extends MenuScreen {
    private static MainMenuScreen instance;

    private MainMenuScreen() {
        addButton("PLAY", 0, GameApp::openChapters);
        addButton("SETTINGS", 1, GameApp::openSettings);
    }

    public static MainMenuScreen getInstance() {
        if (instance == null) instance = new MainMenuScreen();
        return instance;
    }
}
