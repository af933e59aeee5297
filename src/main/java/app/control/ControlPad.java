/*
 * All 36 icon buttons are children at once, and showPage switches pages by making only one page
 * visible. The shared buttonMode flag decides both the overlay each IconButton previews and the
 * switch flag sent to EditorScreen.addButton. Choosing an icon hides the pad, and so does any
 * touch outside its bounds. resetPad returns the pad to page 0 in BUTTONS mode.
 */
package app.control;

import static app.core.Assets.ScreenMetrics.smallUnitSize;
import static app.core.Assets.ScreenMetrics.unitSize;
import static app.core.Assets.UiRegions.nextPressedRegion;
import static app.core.Assets.UiRegions.nextReleasedRegion;
import static app.core.Assets.UiRegions.pressedAltOverlay;
import static app.core.Assets.UiRegions.pressedOverlay;
import static app.core.Assets.UiRegions.prevPressedRegion;
import static app.core.Assets.UiRegions.prevReleasedRegion;
import static app.core.Assets.UiRegions.releasedAltOverlay;
import static app.core.Assets.UiRegions.releasedOverlay;
import static app.core.Assets.UiRegions.trackRegion;

import app.core.Assets.UiRegions;
import app.core.Draw;
import app.screens.EditorScreen;
import app.ui.TextLabel;
import app.ui.Widget;
import game.types.ColorTone;
import ui.groups.ExtentGroup;
import widget.TexturedWidget;
import widget.TouchWidget;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixtarex.gearlink.enums.ControlButtonIcon;

/**
 * Icon picker for the editor. It has three pages of 12 buttons in 4 columns by 3 rows, and
 * prev/next cycle the pages. The two touch areas below the pad choose BUTTONS mode (buttonMode true)
 * or SWITCHES mode.
 */
public class ControlPad extends ExtentGroup {

    /**
     * Reads the outer buttonMode on every draw and release, so a mode change shows at once on
     * every icon.
     */
    private class IconButton extends TexturedWidget {
        private final ControlButtonIcon icon;

        public IconButton(int x, int y, ControlButtonIcon icon) {
            super(unitSize, unitSize, false, icon.GetPressedRegion(), icon.GetReleasedRegion());
            this.icon = icon;
            setPosition(x, y);
        }

        @Override
        protected void onRelease() {
            // The editor receives !buttonMode, which is true while SWITCHES is highlighted. Picking
            // an icon closes the pad.
            EditorScreen.getInstance().addButton(icon, !buttonMode);
            ControlPad.this.setVisible(false);
        }

        @Override
        public void draw(SpriteBatch batch) {
            super.draw(batch);
            // In SWITCHES mode the plain overlays are used and in BUTTONS mode the alt ones, the
            // same choice ButtonWidget.draw makes from isSwitch, so the preview matches the button
            // that will be added.
            batch.draw(!buttonMode ? (isPressed() ? pressedOverlay : releasedOverlay) :
                    isPressed() ? pressedAltOverlay : releasedAltOverlay,
                    getX(), getY(), getWidth(), getHeight());
        }
    }

    /**
     * Indexed as [page][slot]. Slot i sits in column i % 4 and row i / 4, with row 0 at y 0.
     */
    private final IconButton buttons[][] = new IconButton[3][12];
    /**
     * The page shown, 0 to 2; only the prev/next buttons and resetPad change it.
     */
    private int page = 0;
    private boolean buttonMode = true;

    public ControlPad() {
        // smallUnitSize between buttons
        final int tileSize = unitSize + smallUnitSize;
        addChild(buttons[0][0] = new IconButton(0, 0, ControlButtonIcon.RIGHT_ARROW));
        addChild(buttons[0][1] = new IconButton(tileSize, 0, ControlButtonIcon.DOWN_ARROW));
        addChild(buttons[0][2] = new IconButton(tileSize * 2, 0, ControlButtonIcon.LEFT_ARROW));
        addChild(buttons[0][3] = new IconButton(tileSize * 3, 0, ControlButtonIcon.UP_ARROW));
        addChild(buttons[0][4] = new IconButton(0, tileSize, ControlButtonIcon.LEFT_UP_ARROW));
        addChild(buttons[0][5] = new IconButton(tileSize, tileSize, ControlButtonIcon.RIGHT_UP_ARROW));
        addChild(buttons[0][6] = new IconButton(tileSize * 2,tileSize, ControlButtonIcon.COUNTERCLOCKWISE_ARROW));
        addChild(buttons[0][7] = new IconButton(tileSize * 3, tileSize, ControlButtonIcon.CLOCKWISE_ARROW));
        addChild(buttons[0][8] = new IconButton(0, tileSize * 2, ControlButtonIcon.HORIZONTAL_INCREASE));
        addChild(buttons[0][9] = new IconButton(tileSize, tileSize * 2, ControlButtonIcon.HORIZONTAL_DECREASE));
        addChild(buttons[0][10] = new IconButton(tileSize * 2, tileSize * 2, ControlButtonIcon.VERTICAL_INCREASE));
        addChild(buttons[0][11] = new IconButton(tileSize * 3, tileSize * 2, ControlButtonIcon.VERTICAL_DECREASE));
        addChild(buttons[1][0] = new IconButton(0, 0, ControlButtonIcon.RIGHT_PROPELLER));
        addChild(buttons[1][1] = new IconButton(tileSize, 0, ControlButtonIcon.DOWN_PROPELLER));
        addChild(buttons[1][2] = new IconButton(tileSize * 2, 0, ControlButtonIcon.LEFT_PROPELLER));
        addChild(buttons[1][3] = new IconButton(tileSize * 3, 0, ControlButtonIcon.UP_PROPELLER));
        addChild(buttons[1][4] = new IconButton(0, tileSize, ControlButtonIcon.MOVE_LEFT));
        addChild(buttons[1][5] = new IconButton(tileSize, tileSize, ControlButtonIcon.MOVE_RIGHT));
        addChild(buttons[1][6] = new IconButton(tileSize * 2,tileSize, ControlButtonIcon.TURN_RIGHT));
        addChild(buttons[1][7] = new IconButton(tileSize * 3, tileSize, ControlButtonIcon.TURN_LEFT));
        addChild(buttons[1][8] = new IconButton(0, tileSize * 2, ControlButtonIcon.JET_ENGINE));
        addChild(buttons[1][9] = new IconButton(tileSize, tileSize * 2, ControlButtonIcon.SEPARATE));
        addChild(buttons[1][10] = new IconButton(tileSize * 2, tileSize * 2, ControlButtonIcon.SHOT));
        addChild(buttons[1][11] = new IconButton(tileSize * 3, tileSize * 2, ControlButtonIcon.BOMB));
        addChild(buttons[2][0] = new IconButton(0, 0, ControlButtonIcon.CIRCLE));
        addChild(buttons[2][1] = new IconButton(tileSize, 0, ControlButtonIcon.SQUARE));
        addChild(buttons[2][2] = new IconButton(tileSize * 2, 0, ControlButtonIcon.TRIANGLE));
        addChild(buttons[2][3] = new IconButton(tileSize * 3, 0, ControlButtonIcon.EMPTY));
        addChild(buttons[2][4] = new IconButton(0, tileSize, ControlButtonIcon.DIGIT_5));
        addChild(buttons[2][5] = new IconButton(tileSize, tileSize, ControlButtonIcon.DIGIT_6));
        addChild(buttons[2][6] = new IconButton(tileSize * 2, tileSize, ControlButtonIcon.LIGHTNING));
        addChild(buttons[2][7] = new IconButton(tileSize * 3, tileSize, ControlButtonIcon.EXPLOSION));
        addChild(buttons[2][8] = new IconButton(0, tileSize * 2, ControlButtonIcon.DIGIT_1));
        addChild(buttons[2][9] = new IconButton(tileSize, tileSize * 2, ControlButtonIcon.DIGIT_2));
        addChild(buttons[2][10] = new IconButton(tileSize * 2, tileSize * 2, ControlButtonIcon.DIGIT_3));
        addChild(buttons[2][11] = new IconButton(tileSize * 3, tileSize * 2, ControlButtonIcon.DIGIT_4));

        // next button
        Widget nextButton = new TexturedWidget(unitSize, unitSize * 70 / 100, false, nextPressedRegion, nextReleasedRegion) {
            @Override
            protected void onRelease() {
                // Wraps forward: from page 2, (2 + 3 + 1) % 3 gives 0.
                page = (page + buttons.length + 1) % buttons.length;
                showPage(page);
            }
        };
        nextButton.setPosition(tileSize * 3, tileSize * 3);
        addChild(nextButton);

        // prev button
        Widget prevButton = new TexturedWidget(unitSize, unitSize * 70 / 100, false, prevPressedRegion, prevReleasedRegion) {
            @Override
            protected void onRelease() {
                // Adding buttons.length keeps the operand non-negative: from page 0, (0 + 3 - 1) %
                // 3 gives 2 rather than -1.
                page = (page + buttons.length - 1) % buttons.length;
                showPage(page);
            }
        };
        prevButton.setPosition(0, tileSize * 3);
        addChild(prevButton);

        Widget labelWidget = new TextLabel("ICONS", unitSize * 2 + smallUnitSize,
                unitSize * 10 / 36, 0);
        // The label is vertically centered on the arrow row and centered horizontally between the
        // two arrows.
        labelWidget.setCenterY(prevButton.getY() + prevButton.getHeight() / 2);
        labelWidget.centerBetween(nextButton, prevButton);
        addChild(labelWidget);

        // Each mode area is unitSize * 2 + smallUnitSize wide. With the numbers above, BUTTONS
        // covers x 0..210 and SWITCHES covers 220..430, so together they span the grid with a gap
        // of smallUnitSize.
        Widget buttonsArea = new TouchWidget(unitSize * 2 + smallUnitSize,
                unitSize * 10 / 36 + smallUnitSize * 4, false) {
            @Override
            protected void onPress() {
                // Pressing an area changes only the mode; the pad stays open and the page is kept.
                ControlPad.this.buttonMode = true;
            }
        };

        // Placed below y 0 by its own height plus smallUnitSize, under the icon grid.
        buttonsArea.setY(-buttonsArea.getHeight() - smallUnitSize);
        buttonsArea.setX(0);
        addChild(buttonsArea);

        Widget switchesArea = new TouchWidget(unitSize * 2 + smallUnitSize,
                unitSize * 10 / 36 + smallUnitSize * 4, false) {
            @Override
            protected void onPress() {
                ControlPad.this.buttonMode = false;
            }
        };

        switchesArea.setY(-switchesArea.getHeight() - smallUnitSize);
        switchesArea.setX(unitSize * 2 + smallUnitSize * 2);
        addChild(switchesArea);

        // Without this call all three pages would be visible and overlap.
        showPage(page);
    }

    /**
     * The parameter shadows the field; this method only sets visibility and never stores the page.
     */
    private void showPage(int page) {
        for(int i = 0; i < buttons.length; i++) {
            for(int j = 0; j < buttons[i].length; j++) {
                buttons[i][j].setVisible(page == i);
            }
        }
    }

    public void resetPad() {
        page = 0;
        buttonMode = true;
        showPage(page);
    }

    @Override
    public void draw(SpriteBatch batch) {
        // The panel is drawn before the children so that the icons and labels sit on top of it.
        Draw.drawNineSlice(UiRegions.panelRegion, getX() - smallUnitSize,
                getY() + smallUnitSize,
                getWidth()+ smallUnitSize *2 , getHeight(), unitSize, batch);
        // The track sits under the active mode's label. For SWITCHES it is anchored at the right
        // edge with x scale -1, so the same region is drawn mirrored.
        if(buttonMode) batch.draw(trackRegion, getX() - smallUnitSize, getY() - smallUnitSize,
                0, 0, getWidth() + smallUnitSize * 2, unitSize, 1, 1, 0);
        else batch.draw(trackRegion, getX() + getWidth() + smallUnitSize, getY() - smallUnitSize,
                0, 0, getWidth() + smallUnitSize * 2, unitSize, -1, 1, 0);

        // The active mode's label is drawn in GREEN and the inactive one in DARK_GREEN.
        Draw.drawText(getX() + smallUnitSize *2, getY() + smallUnitSize * 2, unitSize / 3.6f, 1, 1,
                buttonMode ? ColorTone.GREEN : ColorTone.DARK_GREEN, "BUTTONS", batch);
        Draw.drawText(getX() + getWidth() - smallUnitSize * 2, getY() + smallUnitSize * 2, unitSize / 3.6f, -1, 1,
                buttonMode ? ColorTone.DARK_GREEN : ColorTone.GREEN, "SWITCHES", batch);

        super.draw(batch);
    }

    // a touch outside the pad hides it; every touch is consumed
    @Override
    public boolean onPress(int screenX, int screenY, int pointer) {
        if (!contains(screenX, screenY)) {
            this.setVisible(false);
        } else super.onPress(screenX, screenY, pointer);
        return true;
    }
}
