/*
 * A square level tile for mode 0, which LevelSelectScreen.loadLevels creates. It captures the
 * level's unlock flag and star count from LevelRepository at construction. Each draw asks
 * LevelTable for the level's difficulty and picks matching button art, lock art and text colour.
 * Unlocked tiles also show up to three star icons in a strip under the header. Releasing a locked
 * tile only posts a message to LevelSelectScreen; an unlocked tile starts the level through
 * LevelsScreen.
 */
package app.levels;

import app.core.Assets;
import app.core.Draw;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarex.gearlink.state.LevelDto;
import app.screens.credits.LevelsScreen;
import app.storage.LevelRepository;
import game.types.ColorTone;
import progress.LevelTable;
import widget.TouchWidget;

public class DifficultyLevelButton extends TouchWidget {
    public DifficultyLevelButton(int group, int mode, int number) {
        // The tile is 1.5 units on each side. Its top part is the header and its bottom half-unit
        // is the star strip.
        super(3 * Assets.ScreenMetrics.unitSize / 2, 3 * Assets.ScreenMetrics.unitSize / 2, false);
        this.group = group;
        this.mode = mode;
        this.number = number;
        LevelDto level = LevelRepository.getInstance().GetLevelByNumber(group, mode, number);
        unlocked = level.IsUnlocked();
        numberText = "" + number;
        stars = level.GetStars();
    }

    @Override
    protected void onRelease() {
        // if not unlocked
        if (!unlocked) {
            // Unlike the star-threshold tiles, this message gives no numbers, since unlocking here
            // depends on finishing the previous level.
            LevelSelectScreen.getInstance().showMessage("To open this\nmission you need to\ncomplete previous one");
            return;
        }
        // if unlocked
        LevelsScreen.getInstance().startLevel(group, mode, number);
    }

    @Override
    public void draw(SpriteBatch batch) {
        float XY_TEXT_OFFSET = 3 * Assets.ScreenMetrics.unitSize / 100f;
        float STARS_HEIGHT = Assets.ScreenMetrics.unitSize / 2f;
        float STAR_OFFSET = Assets.ScreenMetrics.unitSize / 3.8f;
        float STAR_SIZE = Assets.ScreenMetrics.unitSize / 3f;
        // The first and last stars sit STAR_OFFSET in from each edge, and the middle star sits
        // halfway between them. At unitSize 100 the width is 150 and the offset is about 26.3, so
        // the spacing is about 48.7 and the star centres fall near 26.3, 75 and 123.7.
        float STAR_X_OFFSET = (getWidth() - STAR_OFFSET * 2) / (3 - 1);

        float headerWidth = getWidth();
        float headerHeight = getHeight() - Assets.ScreenMetrics.unitSize / 2f - Assets.ScreenMetrics.smallUnitSize;
        float headerX = getX();
        float headerY = getY() + STARS_HEIGHT + Assets.ScreenMetrics.smallUnitSize;

        // Difficulty 3 selects the hard art and red text, and 2 selects the medium art and yellow
        // text. Any other value falls back to the default button, the plain lock and green text.
        int difficulty = LevelTable.difficulty(group, mode, number);
        TextureRegion pressedRegion = (difficulty == 3) ? Assets.UiRegions.hardPressed : ((difficulty == 2) ? Assets.UiRegions.mediumPressed : Assets.UiRegions.buttonPressed);
        TextureRegion releasedRegion = (difficulty == 3) ? Assets.UiRegions.hardReleased : ((difficulty == 2) ? Assets.UiRegions.mediumReleased : Assets.UiRegions.buttonReleased);
        TextureRegion lockIcon = (difficulty == 3) ? Assets.UiRegions.hardLock : ((difficulty == 2) ? Assets.UiRegions.mediumLock : Assets.UiRegions.lockIcon);
        ColorTone colorTone = (difficulty == 3) ? ColorTone.RED : ((difficulty == 2) ? ColorTone.YELLOW : ColorTone.GREEN);

        // Pressed and released drawing differ only in the region used and in the offset's sign.
        // The content shifts down-left by twice XY_TEXT_OFFSET while the tile is held.
        if (isPressed()) {
            Draw.drawNineSlice(pressedRegion, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (unlocked) {
                Draw.drawText(getX() + getWidth() / 2f - XY_TEXT_OFFSET, getY() + getHeight() * 0.7f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, colorTone, numberText, batch);
            } else
                batch.draw(lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f - XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
        } else {
            Draw.drawNineSlice(releasedRegion, headerX, headerY, headerWidth, headerHeight, Assets.ScreenMetrics.unitSize, batch);
            if (unlocked) {
                Draw.drawText(getX() + getWidth() / 2f + XY_TEXT_OFFSET, getY() + getHeight() * 0.7f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize / 3f, 0, 0, colorTone, numberText, batch);
            } else
                batch.draw(lockIcon, getX() + getWidth() / 2f - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, getY() + STARS_HEIGHT + headerHeight / 2f + Assets.ScreenMetrics.smallUnitSize - Assets.ScreenMetrics.unitSize / 2f + XY_TEXT_OFFSET, Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize);
        }

        // Locked tiles show only the header, with no star strip or stars.
        if (!unlocked)
            return;

        Draw.drawNineSlice(Assets.UiRegions.starsCardBackground, getX(), getY(), getWidth(), STARS_HEIGHT, Assets.ScreenMetrics.unitSize, batch);

        // Each star is drawn only when the stored count reaches its position. A count of 0 draws
        // none, and any count of 3 or more draws all three.
        if (stars >= 1)
            batch.draw(Assets.UiRegions.starIcon, getX() + STAR_OFFSET - STAR_SIZE / 2f, getY() + STARS_HEIGHT / 2f - STAR_SIZE / 2f, STAR_SIZE, STAR_SIZE);
        if (stars >= 2)
            batch.draw(Assets.UiRegions.starIcon, getX() + STAR_OFFSET - STAR_SIZE / 2f + STAR_X_OFFSET, getY() + STARS_HEIGHT / 2f - STAR_SIZE / 2f, STAR_SIZE, STAR_SIZE);
        if (stars >= 3)
            batch.draw(Assets.UiRegions.starIcon, getX() + STAR_OFFSET - STAR_SIZE / 2f + STAR_X_OFFSET * 2, getY() + STARS_HEIGHT / 2f - STAR_SIZE / 2f, STAR_SIZE, STAR_SIZE);
    }

    private final int stars;
    private final String numberText;
    private final boolean unlocked;
    private final int group;
    private final int mode;
    private final int number;
}
