/*
 * Opened when a level is completed. On show it reads the level's saved stars, and whether the next
 * level in the same group exists and is unlocked. It hides NEXT LEVEL when that level is not open.
 * drawForeground draws the stars as icons or as text, by mode. The buttons start the next level in
 * full, replay or return to the level select.
 */
package app.screens.summary;

import app.core.Assets;
import app.core.GameApp;
import app.core.GameState;
import app.core.Timer;
import app.game.screen.GameScreen;
import app.level.Level;
import app.screens.MenuScreen;
import app.screens.credits.LevelsScreen;
import app.storage.LevelRepository;
import app.ui.Widget;
import game.audio.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixtarex.gearlink.state.LevelDto;

/**
 * Level complete: the level's stars (three icons on LEVELS cards, "n/20" in ADVENTURE), then the
 * next level when it is open, a replay, or the level select.
 */
public class SummaryScreen extends MenuScreen {
    private static SummaryScreen instance;
    /**
     * Kept so show can hide it again each time.
     */
    private final Widget nextButton;
    private int stars;

    private SummaryScreen() {
        nextButton = addButton("NEXT LEVEL", 0, () -> {
            Level level = GameApp.getCurrentLevel();
            // Keeps chapter and mode and adds one to the number, then loads through startLevel in
            // full.
            LevelsScreen.getInstance().startLevel(level.getChapter(), level.getMode(), level.getNumber() + 1);
        });
        addButton("REPLAY", 1, () -> {
            GameScreen.getInstance().resetLevel();
            GameApp.openGame();
        });
        addButton("LEVELS", 2, GameApp::openLevels);
    }

    public static SummaryScreen getInstance() {
        if (instance == null) instance = new SummaryScreen();
        return instance;
    }

    @Override
    public void show(GameState previousScreen) {
        super.show(previousScreen);
        Level level = GameApp.getCurrentLevel();
        // Read once per show from the saved state.
        stars = LevelRepository.getInstance().GetLevelByNumber(level.getChapter(), level.getMode(), level.getNumber()).GetStars();
        // The last level of a group has no next one.
        LevelDto next = LevelRepository.getInstance().GetLevelByNumber(level.getChapter(), level.getMode(), level.getNumber() + 1);
        // Hidden when there is no next level or it is still locked.
        nextButton.setVisible(next != null && next.IsUnlocked());
        SoundManager.playFanfare();
        Timer.checkAtLevelEnd();
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        drawLine("LEVEL COMPLETE", -2f, batch);
        int mode = GameApp.getCurrentLevel().getMode();
        // Mode 1 shows stars as text, mode 0 as icons, and any other mode only the heading.
        if (mode == 1) drawLine(stars + "/20", -1f, batch);
        float size = Assets.ScreenMetrics.unitSize * 0.6f;
        // The mode test sits in the loop condition, so no icons are drawn outside mode 0; at most
        // three are drawn.
        for (int i = 0; mode == 0 && i < Math.min(stars, 3); i++) {
            // Icon x starts at (i - 1.5) sizes from the centre; with size 60, three stars start at
            // -90, -30 and 30, spanning centre plus or minus 90.
            batch.draw(Assets.UiRegions.starIcon, Gdx.graphics.getWidth() / 2f + (i - 1.5f) * size, Gdx.graphics.getHeight() / 2f + Assets.ScreenMetrics.unitSize - size / 2f, size, size);
        }
    }
}
