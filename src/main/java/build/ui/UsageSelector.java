/*
 * Shows one loaded frame of a usages Animation inside a border, with arrows at both sides and a
 * row of dots marking the position. setFrames stores the list and loads its first entry. onPress
 * steps through the list by half of the widget and loads the new entry, so draw always renders the
 * frame loaded last. Before setFrames nothing is drawn and presses are not taken.
 */
package build.ui;

import app.core.Animation;
import app.core.Assets;
import app.core.Draw;
import app.ui.Widget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A 4 by 2 unit picker that shows one picture of a detail's uses (a frame of the details-usages
 * animation) from a list of frame indexes. It draws left and right arrows and one dot per frame.
 */
public class UsageSelector extends Widget {

    private final Animation usages;
    private int selectedIndex = 0;
    /**
     * The array is kept as given, not copied, so later changes to it by the caller show through.
     */
    private int[] frames = null;

    public UsageSelector() {
        super(Assets.ScreenMetrics.unitSize * 4, Assets.ScreenMetrics.unitSize * 2);
        usages = Animation.getDetailsUsages();
    }

    /**
     * Precondition: at least one frame. An empty argument list throws on frames[0]. Each call
     * resets the selection to the first frame.
     */
    public void setFrames(int... frames) {
        this.frames = frames;
        selectedIndex = 0;
        // Loaded at once, so the first draw shows it without waiting for a press.
        usages.loadFrame(frames[0]);
    }

    @Override
    public void draw(SpriteBatch batch) {
        if (frames == null) {
            return;
        }

        // Inset of 1/100 of a unit, e.g. unitSize 200 gives 2 px on each side.
        int padding = Assets.ScreenMetrics.unitSize / 100;
        // Drawn first, so the border, arrows and dots paint over the picture.
        usages.draw(getX() + padding, getY() + padding, getWidth() - padding * 2, getHeight() - padding * 2, batch);

        int unitSize = Assets.ScreenMetrics.unitSize;
        int spacing = Assets.ScreenMetrics.smallUnitSize;
        // Region pixel sizes are scaled as if authored for unitSize 100. For example, a 40 px
        // arrow with unitSize 150 is drawn 60 px wide.
        float arrowWidth = Assets.UiRegions.arrowLeft.getRegionWidth() * unitSize / 100f;
        float arrowHeight = Assets.UiRegions.arrowLeft.getRegionHeight() * unitSize / 100f;
        float dotWidth = Assets.UiRegions.dotActive.getRegionWidth() * unitSize / 100f;
        float dotHeight = Assets.UiRegions.dotActive.getRegionHeight() * unitSize / 100f;


        // 边框
        Draw.drawNineSlice(Assets.UiRegions.selectorFrame, getX(), getY(), getWidth(), getHeight(), Assets.ScreenMetrics.unitSize,
                batch);

        // Both arrows sit two small units in from their side and are centred vertically; with
        // height 200 and arrowHeight 40 an arrow starts 80 above the bottom.
        batch.draw(Assets.UiRegions.arrowLeft, getX() + spacing * 2, getY() + getHeight() / 2f - arrowHeight / 2, arrowWidth,
                arrowHeight);
        batch.draw(Assets.UiRegions.arrowRight, getX() + getWidth() - spacing * 2 - arrowWidth,
                getY() + getHeight() / 2f - arrowHeight / 2, arrowWidth, arrowHeight);

        // The dot row is centred on the widget. With 3 frames, dotWidth 10 and spacing 5, the
        // total is 40, so the first dot starts 20 left of centre.
        float totalWidth = frames.length * dotWidth + (frames.length - 1) * spacing;
        for (int i = 0; i < frames.length; i++) {
            // The dots sit one small unit above the bottom edge; the one at selectedIndex uses the
            // active region.
            batch.draw(selectedIndex == i ? Assets.UiRegions.dotActive : Assets.UiRegions.dotInactive,
                    getX() + getWidth() / 2f - totalWidth / 2 + i * (dotWidth + spacing), getY() + spacing, dotWidth,
                    dotHeight);
        }

    }

    @Override
    public boolean onPress(int uiX, int uiY, int pointer) {
        if (frames == null) {
            return false;
        }
        // The left half steps back and the right half steps forward, both wrapping. A press
        // exactly on the midline matches neither branch and is not consumed.
        if (uiY >= getY() && uiY <= getY() + getHeight()) {
            // The y test includes the top and bottom edges, and each half includes its outer edge.
            if (uiX >= getX() && uiX < getX() + getWidth() / 2) {
                // Adding length before subtracting keeps the index non-negative. With 3 frames,
                // index 0 goes to 2.
                selectedIndex = (selectedIndex + frames.length - 1) % frames.length;
                usages.loadFrame(frames[selectedIndex]);
                return true;
            } else if (uiX > getX() + getWidth() / 2 && uiX <= getX() + getWidth()) {
                // Forward wrap: with 3 frames, index 2 goes to 0.
                selectedIndex = (selectedIndex + 1) % frames.length;
                usages.loadFrame(frames[selectedIndex]);
                return true;
            }
        }
        return false;
    }
}
