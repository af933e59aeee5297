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
public class ShopScreen extends MenuScreen {
    private static ShopScreen instance;

    private ShopScreen() {
        addButton("RESTART", 0, () -> {
            GameScreen.getInstance().resetLevel();
            GameApp.openResult();
        });
        addButton("BUILD", 1, GameApp::openMenu);
        addButton("LEVELS", 2, GameApp::openCredits);
    }

    public static ShopScreen getInstance() {
        if (instance == null) instance = new ShopScreen();
        return instance;
    }

    @Override
    public void show(GameState previousScreen) {
        super.show(previousScreen);
        Timer.checkSecond();
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        drawLine("CABIN IS DESTROYED", -1.5f, batch);
    }
}
