/*
 * A selection tile for one level, which LevelSelectScreen.loadLevels creates for mode 1. The
 * constructor reads the level's unlock flag and star count from LevelRepository once and stores
 * them in final fields, so the tile shows progress as it stood when the tile was built. The tile
 * draws a header holding the level number or a lock, and unlocked tiles also get a star-count
 * strip. On release it either starts the level through LevelsScreen or asks LevelSelectScreen to
 * show how many stars are still needed.
 */
package app.levels;

import app.core.Assets;
import app.core.Draw;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixtarex.gearlink.state.LevelDto;
import app.screens.credits.LevelsScreen;
import app.storage.LevelRepository;
import game.types.ColorTone;
import progress.LevelTable;
import widget.TouchWidget;

public class CollectStarsLevelButton extends TouchWidget {
    public CollectStarsLevelButton(int group, int mode, int number) {
        // The tile is 2.5 units wide and 1.5 units tall, scaled by the shared screen unit so it
        // keeps its proportions on every display.
        super(25 * Assets.ScreenMetrics.unitSize / 10, 3 * Assets.ScreenMetrics.unitSize / 2, false);
        this.group = group;
        this.mode = mode;
        this.number = number;
        LevelDto level = LevelRepository.getInstance().GetLevelByNumber(group, mode, number);
        unlocked = level.IsUnlocked();
        numberText = "" + number;
        // The label is the stored star count over a fixed 20, so a level holding 7 stars shows
        // "7/20".
        starsText = level.GetStars() + "/20";
    }

    @Override
    protected void onRelease() {
        // if not unlocked
        if (!unlocked) {
            // The message puts the threshold LevelTable gives for this level next to the group's
            // current total, so the player sees the gap. The method returns afterwards, so a
            // locked level never starts.
            int requiredStars = LevelTable.requiredStars(group, number);
            int collectedStars = LevelTable.collectedStars(group);
            LevelSelectScreen.getInstance().showMessage("To open this\nmission you need to\ncollect " + requiredStars + " stars\n(" + collectedStars + " collected)");
            return;
        }
        // if unlocked
        LevelsScreen.getInstance().startLevel(group, mode, number);
    }

    @Override
    public void draw(SpriteBatch batch) {
        float XY_TEXT_OFFSET = 3 * Assets.ScreenMetrics.unitSize / 100f;
        float STARS_HEIGHT = Assets.ScreenMetrics.unitSize / 2f;

        // The header fills the top of the tile, above a half-unit star strip and a smallUnitSize
        // gap. With unitSize 100 and smallUnitSize 20, the 150-tall tile gets a header 80 tall
        // that starts 70 above the tile's bottom.
        float headerWidth = getWidth();
        float headerHeight = getHeight() - Assets.ScreenMetrics.unitSize / 2f - Assets.ScreenMetrics.smallUnitSize;
        float headerX = getX();
        float headerY = getY() + STARS_HEIGHT + Assets.ScreenMetrics.smallUnitSize;

        // Both states draw the same content, but the pressed state subtracts the offset and the
        // released state adds it. On press the number or lock therefore jumps down-left by twice
        // the offset, which is 6 px on each axis at unitSize 100.
        if (isPressed()) {
            Draw.drawNineSlice(Assets.UiRegions.buttonPressed, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (!unlocked) {
                // The lock is one unit square, centred horizontally on the tile and vertically on
                // the header.
                batch.draw(Assets.UiRegions.lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
            } else {
                Draw.drawText(getX() + getWidth() / 2f - XY_TEXT_OFFSET, getY() + getHeight() * 0.7f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, numberText, batch);
            }
        } else {
            Draw.drawNineSlice(Assets.UiRegions.buttonReleased, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (!unlocked) {
                batch.draw(Assets.UiRegions.lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
            } else {
                Draw.drawText(getX() + getWidth() / 2f + XY_TEXT_OFFSET, getY() + getHeight() * 0.7f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, numberText, batch);
            }
        }

        // Locked tiles stop after the header, so no star strip is drawn for them.
        if (!unlocked)
            return;

        Draw.drawNineSlice(Assets.UiRegions.levelCardBackground, getX(), getY(), getWidth(), STARS_HEIGHT, Assets.ScreenMetrics.unitSize, batch);
        Draw.drawText(getX() + getWidth() / 2f + Assets.ScreenMetrics.unitSize * 0.03f, getY() + STARS_HEIGHT / 2, Assets.ScreenMetrics.unitSize / 3f, 0, 0, ColorTone.GREEN, starsText, batch);
    }

    private final String numberText;
    private final boolean unlocked;
    private final int group;
    private final int mode;
    private final int number;
    private final String starsText;
}
