/*
 * Shows restart, rebuild and level select choices on the menu layout, under a title. On show it
 * also runs the timer's level-end check.
 */
package app.screens.shop;

import app.core.GameApp;
import app.core.GameState;
import app.core.Timer;
import app.game.screen.GameScreen;
import app.screens.MenuScreen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Opened when the machine's cabin is destroyed during play: restart, rebuild, or back to the
 * level select.
 */
public class CabinDestroyedScreen extends MenuScreen {
    private static CabinDestroyedScreen instance;

    private CabinDestroyedScreen() {
        addButton("RESTART", 0, () -> {
            // The level is reset before play reopens, so the machine starts again from the level's
            // start.
            GameScreen.getInstance().resetLevel();
            GameApp.openGame();
        });
        addButton("BUILD", 1, GameApp::openBuild);
        addButton("LEVELS", 2, GameApp::openLevels);
    }

    public static CabinDestroyedScreen getInstance() {
        if (instance == null) instance = new CabinDestroyedScreen();
        return instance;
    }

    @Override
    public void show(GameState previousScreen) {
        // The base show runs first and gives input to the stage.
        super.show(previousScreen);
        Timer.checkAtLevelEnd();
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        // Row -1.5 puts the title above the first button at row 0.
        drawLine("CABIN IS DESTROYED", -1.5f, batch);
    }
}
