/*
 * The level-selection screen, built once as a lazily created singleton. It holds a back button,
 * three mode tabs and a scroll panel of level tiles. Each tab press and each group selection go
 * through loadLevels, which replaces the grid's tiles with the button type for the chosen mode.
 * loadLevels also refreshes the star total drawn in the top-right corner. The selected group and
 * mode are kept in fields, so later reloads and tab presses reuse them.
 */
package app.levels;

import app.core.Assets;
import app.core.Draw;
import app.core.GameApp;
import app.ui.UiStage;
import app.ui.Widget;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import ui.groups.ScrollPanel;
import widget.LabeledWidget;
import widget.TexturedWidget;
import widget.TouchWidget;
import progress.LevelTable;

public class LevelSelectScreen extends UiStage {
    /**
     * The constructor is private, so this is the only way to get the screen. The first call builds
     * the whole widget tree.
     */
    public static LevelSelectScreen getInstance() {
        if (instance == null)
            instance = new LevelSelectScreen();
        return instance;
    }

    @Override
    protected void drawBackground(SpriteBatch batch) {
        Draw.drawBackdrop(batch);
    }

    /**
     * Choosing the current group again reloads it in the current mode, which refreshes the tiles.
     * Choosing a different group resets to mode 0 and sets the tab highlights to match.
     */
    public void selectGroup(int group) {
        if (selectedGroup == group)
            loadLevels(group, selectedMode);
        else {
            loadLevels(group, 0);
            levelsTab.activate();
            sandboxTab.deactivate();
            adventureTab.deactivate();
        }
    }

    @Override
    protected void drawForeground(SpriteBatch batch) {
        // statusText stays null until the first loadLevels, so nothing is drawn before a group has
        // been loaded.
        if (statusText == null)
            return;

        // Anchored at the screen's top-right corner, inset by smallUnitSize.
        Draw.drawLabel(Gdx.graphics.getWidth() - Assets.ScreenMetrics.smallUnitSize, Gdx.graphics.getHeight() - Assets.ScreenMetrics.smallUnitSize, -1, -1, statusText, batch);
    }

    // LoadLevels
    public void loadLevels(int group, int mode) {
        // Changing the group or the mode starts the grid at a fixed X. Reloading the same pair
        // keeps the grid's current X, so the grid does not jump.
        int levelGridX = selectedGroup != group || selectedMode != mode ? 10000 : levelGrid.getX();
        selectedGroup = group;
        selectedMode = mode;
        // Old tiles are removed first; otherwise each reload would append another full set.
        levelGrid.clear();
        for (int i = 1; i <= LevelTable.levelCount(group, mode); ++i) {
            TouchWidget levelButton = null;
            // Mode 0 uses difficulty tiles, mode 1 star-threshold tiles and mode 2 plain tiles.
            // Any other mode adds nothing, which leaves the grid empty.
            if (mode == 0)
                levelButton = new DifficultyLevelButton(group, mode, i);
            else if (mode == 1)
                levelButton = new CollectStarsLevelButton(group, mode, i);
            else if (mode == 2)
                levelButton = new LevelButton(group, mode, i);
            if (levelButton != null)
                levelGrid.addChild(levelButton);
        }
        // Re-placed after the children are added, half a unit under the tab row.
        levelGrid.placeBelow(adventureTab, Assets.ScreenMetrics.unitSize / 2);
        levelGrid.setX(levelGridX);

        // The maximum always counts mode 0 levels at three stars each, whatever the current mode.
        // A group with 20 such levels shows something like "35/60".
        int maxStars = LevelTable.levelCount(group, 0) * 3;
        statusText = LevelTable.collectedStars(group) + "/" + maxStars;
    }

    /**
     * The widgets are added in order: back button, the three tabs placed relative to it and to
     * each other, then the grid under the tabs.
     */
    private LevelSelectScreen() {
        // Back Button
        Widget backButton = new TexturedWidget(Assets.ScreenMetrics.unitSize, Assets.ScreenMetrics.unitSize, false, Assets.UiRegions.backPressed, Assets.UiRegions.backReleased) {
            @Override
            public void onRelease() {
                GameApp.openChapters();
            }
        };
        backButton.moveX(Assets.ScreenMetrics.smallUnitSize);
        backButton.alignBottom(Assets.ScreenMetrics.smallUnitSize);
        addWidget(backButton);

        // Levels Tab Button
        levelsTab = new LabeledWidget(21 * Assets.ScreenMetrics.unitSize / 10, 7 * Assets.ScreenMetrics.unitSize / 10, true, "LEVELS", Assets.ScreenMetrics.unitSize / 3f) {
            // The handler reads sandboxTab and adventureTab, which are assigned further down. That
            // works because they are only read when a press arrives, not while the widget is being
            // built.
            @Override
            protected void onPress() {
                // Each tab loads its mode and calls deactivate on the other two tabs.
                loadLevels(selectedGroup, 0);
                sandboxTab.deactivate();
                adventureTab.deactivate();
            }

            @Override
            protected void onCancel() {
                // A cancelled tab press resets the inherited pointer field to 0.
                pointer = 0;
            }
        };
        levelsTab.moveX(Assets.ScreenMetrics.smallUnitSize);
        // The tab row is 2.1 + 2.6 + 3.1 = 7.8 units wide plus two smallUnitSize gaps. Subtracting
        // that from the screen width and halving centres the row.
        levelsTab.setX((Gdx.graphics.getWidth() - (78 * Assets.ScreenMetrics.unitSize / 10 + 2 * Assets.ScreenMetrics.smallUnitSize)) / 2);
        levelsTab.placeBelow(backButton, Assets.ScreenMetrics.unitSize / 2);
        // The LEVELS tab starts active to match the initial selectedMode of 0.
        levelsTab.activate();
        addWidget(levelsTab);

        // Sandbox Tab Button
        sandboxTab = new LabeledWidget(2 * Assets.ScreenMetrics.unitSize + 6 * Assets.ScreenMetrics.unitSize / 10, 7 * Assets.ScreenMetrics.unitSize / 10, true, "SANDBOX", Assets.ScreenMetrics.unitSize / 3f) {
            @Override
            public void onPress() {
                loadLevels(selectedGroup, 2);
                levelsTab.deactivate();
                adventureTab.deactivate();
            }

            @Override
            protected void onCancel() {
                pointer = 0;
            }
        };
        sandboxTab.placeRightOf(levelsTab, Assets.ScreenMetrics.smallUnitSize);
        sandboxTab.placeBelow(backButton, Assets.ScreenMetrics.unitSize / 2);
        addWidget(sandboxTab);

        // Adventure Tab Button
        adventureTab = new LabeledWidget(2 * Assets.ScreenMetrics.unitSize + 11 * Assets.ScreenMetrics.unitSize / 10, 7 * Assets.ScreenMetrics.unitSize / 10, true, "ADVENTURE", Assets.ScreenMetrics.unitSize / 3f) {
            @Override
            public void onPress() {
                loadLevels(selectedGroup, 1);
                sandboxTab.deactivate();
                levelsTab.deactivate();
            }

            @Override
            protected void onCancel() {
                pointer = 0;
            }
        };
        adventureTab.placeRightOf(sandboxTab, Assets.ScreenMetrics.smallUnitSize);
        adventureTab.placeBelow(backButton, Assets.ScreenMetrics.unitSize / 2);
        addWidget(adventureTab);

        // Level Grid
        levelGrid = new ScrollPanel(4 * Assets.ScreenMetrics.smallUnitSize, 2 * Assets.ScreenMetrics.smallUnitSize, Gdx.graphics.getWidth() - 2 * Assets.ScreenMetrics.smallUnitSize, true, false);
        levelGrid.placeBelow(adventureTab, Assets.ScreenMetrics.unitSize / 2 + 3 * Assets.ScreenMetrics.unitSize / 2);
        addWidget(levelGrid);
    }

    private final TouchWidget adventureTab;// adventure tab button
    private final TouchWidget sandboxTab;// sandbox tab button
    private final TouchWidget levelsTab;// levels tab button
    private final ScrollPanel levelGrid; // level grid
    /**
     * Defaults used by the tab handlers before any selectGroup call: group 1 and mode 0. These
     * fields are package-visible.
     */
    int selectedGroup = 1;
    int selectedMode = 0;
    private String statusText;

    private static LevelSelectScreen instance;
}
