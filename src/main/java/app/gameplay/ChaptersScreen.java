/*
 * A lazily built single menu with a back button to the main menu and one button for each chapter,
 * 1 to 4.
 */
package app.gameplay;

import app.core.GameApp;
import app.levels.LevelSelectScreen;
import app.screens.MenuScreen;

/**
 * Chapter choice before the level select, which leads back here.
 */
public class ChaptersScreen extends MenuScreen {
    private static ChaptersScreen instance;

    private ChaptersScreen() {
        addBackButton(GameApp::openMainMenu);
        for (int chapter = 1; chapter <= 4; chapter++) {
            // A copy made on each pass, since the lambda cannot capture the changing loop
            // variable.
            final int group = chapter;
            // chapter - 2.5 gives -1.5, -0.5, 0.5 and 1.5, spread evenly around zero.
            addButton("CHAPTER " + chapter, chapter - 2.5f, () -> {
                // After the level select has shown, which rebuilds the cards of the last level's chapter.
                GameApp.openLevels();
                LevelSelectScreen.getInstance().selectGroup(group);
            });
        }
    }

    public static ChaptersScreen getInstance() {
        if (instance == null) instance = new ChaptersScreen();
        return instance;
    }
}
