/*
 * The plain level tile for mode 2, which LevelSelectScreen.loadLevels creates. It shows only the
 * level number, or a lock, on a pressable header. The unlock flag is read from LevelRepository
 * once in the constructor. Releasing an unlocked tile starts the level through LevelsScreen, and
 * releasing a locked one does nothing and shows no message.
 */
package app.levels;

import app.core.Assets;
import app.core.Draw;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import app.screens.credits.LevelsScreen;
import app.storage.LevelRepository;
import game.types.ColorTone;
import widget.TouchWidget;

public class LevelButton extends TouchWidget {
    public LevelButton(int group, int mode, int number) {
        // The tile is two units wide and 1.5 units tall.
        super(2 * Assets.ScreenMetrics.unitSize, 3 * Assets.ScreenMetrics.unitSize / 2, false);
        this.group = group;
        this.mode = mode;
        this.number = number;
        unlocked = LevelRepository.getInstance().GetLevelByNumber(group, mode, number).IsUnlocked();
        numberText = "" + number;
    }

    /**
     * There is no feedback for a locked tile: the handler returns before reaching LevelsScreen.
     */
    @Override
    protected void onRelease() {
        // if not unlocked
        if (!unlocked)
            return;
        // if unlocked
        LevelsScreen.getInstance().startLevel(group, mode, number);
    }

    /**
     * Draws only the header. The pressed state shifts the number or lock down-left by twice
     * XY_TEXT_OFFSET compared with the released state.
     */
    @Override
    public void draw(SpriteBatch batch) {
        float XY_TEXT_OFFSET = 3 * Assets.ScreenMetrics.unitSize / 100f;
        float STARS_HEIGHT = Assets.ScreenMetrics.unitSize / 2f;

        float headerWidth = getWidth();
        // The header height still subtracts the half-unit strip and the gap that the other tile
        // types use for stars. That bottom band of this tile is left empty.
        float headerHeight = getHeight() - Assets.ScreenMetrics.unitSize / 2f - Assets.ScreenMetrics.smallUnitSize;
        float headerX = getX();
        float headerY = getY() + STARS_HEIGHT + Assets.ScreenMetrics.smallUnitSize;

        if (isPressed()) {
            Draw.drawNineSlice(Assets.UiRegions.buttonPressed, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (unlocked) {
                Draw.drawText(getX() + getWidth() / 2f - XY_TEXT_OFFSET, getY() + getHeight() * 0.7f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, numberText, batch);
            } else
                batch.draw(Assets.UiRegions.lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
        } else {
            Draw.drawNineSlice(Assets.UiRegions.buttonReleased, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (unlocked) {
                Draw.drawText(getX() + getWidth() / 2f + XY_TEXT_OFFSET, getY() + getHeight() * 0.7f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, numberText, batch);
            } else
                batch.draw(Assets.UiRegions.lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
        }
    }

    private final String numberText;
    private final boolean unlocked;
    private final int group;
    private final int mode;
    private final int number;
}
