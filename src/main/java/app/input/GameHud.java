/*
 * Drives play between the world and the button row. The constructor places two scrolling arrows
 * and the layout, and each update advances the clock and checks the goal. finish writes stars into
 * the saved LevelDto, unlocks the next level and opens the summary. getActiveCommands hands the
 * pressed buttons to the machine, except while paused. resetLevel rebuilds the world from the
 * level definition, relinks the board and puts the view on the cabin, then clears input and frees
 * the view.
 */
package app.input;

import app.core.Assets;
import app.core.Command;
import app.core.GameApp;
import app.game.screen.GameScreen;
import app.game.stage.StageLayout;
import app.level.Level;
import app.machine.CabinDetail;
import app.physics.Goal;
import app.physics.WorldManager;
import app.storage.LevelRepository;
import app.terrain.BuildBoard;
import app.terrain.CameraController;
import app.terrain.WorldScene;
import app.ui.UiStage;
import app.ui.Widget;
import widget.TexturedWidget;

import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.ixtarex.gearlink.enums.LevelType;
import com.ixtarex.gearlink.level.LevelLoader;
import com.ixtarex.gearlink.state.LevelDto;

/**
 * In-game HUD and controller: the row of control buttons the editor's ButtonBoard pushes to, with
 * scroll arrows when it overflows, over the world scene, which takes the touches the HUD leaves
 * (pan and zoom). It also keeps the run's time and ends the level at the finish.
 */
public final class GameHud extends UiStage {
    private final StageLayout layout = new StageLayout();
    /**
     * Both are anonymous TexturedWidgets that scroll the layout from their own update while
     * pressed.
     */
    private final Widget leftArrow, rightArrow;

    /** Seconds of play since the run started, for the level's star times. */
    private float elapsed;
    /** The view is free for the player to drag until the machine moves off its start. */
    private boolean dragging;
    private boolean paused;
    /**
     * Null unless debug mode is on; endFrame draws it after the HUD's own render.
     */
    private Box2DDebugRenderer debugRenderer;

    private GameHud() {
        int unit = Assets.ScreenMetrics.unitSize, small = Assets.ScreenMetrics.smallUnitSize;
        // Held arrows give the row inertia toward the side they point to.
        leftArrow = new TexturedWidget(unit * 3 / 5, unit, false,
                Assets.UiRegions.prevPressedRegion, Assets.UiRegions.prevReleasedRegion) {
            @Override
            public void update(float delta) {
                super.update(delta);
                if (isPressed()) layout.pushRight();
            }
        };
        rightArrow = new TexturedWidget(unit * 3 / 5, unit, false,
                Assets.UiRegions.nextPressedRegion, Assets.UiRegions.nextReleasedRegion) {
            @Override
            public void update(float delta) {
                super.update(delta);
                if (isPressed()) layout.pushLeft();
            }
        };
        // Both arrows sit one small unit above the bottom; the right one is placed by alignRight
        // here and later by resizeView.
        leftArrow.setPosition(small, small);
        rightArrow.setPosition(0, small);
        rightArrow.alignRight(small);
        addWidget(leftArrow);
        addWidget(rightArrow);
        addWidget(layout);
        setGridVisible(false);
    }

    /**
     * Each call builds a new HUD with a fresh layout and a zeroed clock.
     */
    public static GameHud create() {
        return new GameHud();
    }

    public StageLayout getLayout() {
        return layout;
    }

    /**
     * Per step: the clock runs and the finish ends the level once, while the game screen is
     * current.
     */
    @Override
    protected void onUpdate(float delta) {
        // A paused step also skips the finish check, so a run cannot end while paused.
        if (paused) return;
        elapsed += delta;
        // Both must hold in the same step; the screen check keeps finish from running while
        // another state is current.
        if (WorldManager.goal != null && WorldManager.goal.isReached()
                && GameApp.getCurrentState() == GameScreen.getInstance()) {
            finish();
        }
    }

    /**
     * Stars from the star boxes caught in ADVENTURE, otherwise from the level's times;
     * then the next level is unlocked and the summary opens.
     */
    private void finish() {
        Level level = GameApp.getCurrentLevel();
        LevelDto state = LevelRepository.getInstance().GetLevelByNumber(level.getChapter(), level.getMode(), level.getNumber());
        // The mode number indexes LevelType by ordinal; a mode outside its range throws.
        if (LevelType.values()[level.getMode()] == LevelType.ADVENTURE) {
            // For example, two caught star ids give 2 stars.
            state.SetStars(state.GetCaughtStarIds().size());
        } else {
            com.ixtarex.gearlink.level.LevelDto def = LevelLoader.Load(level.getChapter(), level.getMode(), level.getNumber());
            // With time_1 = 30 and time_2 = 60, a run of 45 s gets 2 stars, exactly 30 s gets 3
            // and 61 s gets 1; no run gets zero here.
            state.SetStars(elapsed <= def.time_1 ? 3 : elapsed <= def.time_2 ? 2 : 1);
        }
        // The last level of a group has no next one.
        LevelDto next = LevelRepository.getInstance().GetLevelByNumber(level.getChapter(), level.getMode(), level.getNumber() + 1);
        if (next != null) next.Unlock();
        GameApp.openSummary();
    }

    public void onHide() {
        reset();
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Ends the free view: from now on the camera stays centred on the machine. */
    public void cancelDrag() {
        dragging = false;
        WorldScene.getInstance().setCentered(true);
    }

    /** The commands of the buttons held and the switches on, for CabinDetail.applyInputs. */
    public Command[] getActiveCommands() {
        // A new empty array on each paused call, so the machine activates nothing.
        return paused ? new Command[0] : layout.getCommands();
    }

    public void endFrame() {
        render();
        if (debugRenderer != null) debugRenderer.render(WorldManager.world, WorldScene.getInstance().shapeRenderer.getProjectionMatrix());
    }

    /** A new run: buttons released and the clock back at zero. */
    public void clearInput() {
        reset();
        // The clock restarts only here; onHide calls reset without touching elapsed.
        elapsed = 0;
    }

    public void resetView() {
        // dragging true makes isCentered false, so the view stays free until cancelDrag.
        dragging = true;
    }

    public boolean isCentered() {
        return !dragging;
    }

    public CameraController getCamera() {
        return WorldScene.getInstance();
    }

    public float getZoom() {
        return getCamera().getZoom();
    }

    /** The view is never rotated. */
    public float getRotation() {
        return 0f;
    }

    /** While paused the clock stops and the buttons drive nothing. */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** The arrows show while the row overflows the screen. */
    public void setGridVisible(boolean visible) {
        leftArrow.setVisible(visible);
        rightArrow.setVisible(visible);
    }

    /**
     * Restarts the run: the level's matter and finish are made anew and the machine built again
     * from the board.
     */
    public void resetLevel() {
        Level level = GameApp.getCurrentLevel();
        com.ixtarex.gearlink.level.LevelDto def = LevelLoader.Load(level.getChapter(), level.getMode(), level.getNumber());
        WorldManager.rebuildLevel(LevelRepository.getInstance().GetLevelByNumber(level.getChapter(), level.getMode(), level.getNumber()), def);
        // The finish is rebuilt from the definition only when the level already had one; otherwise
        // goal stays null and the finish check in onUpdate does not pass.
        if (WorldManager.goal != null) WorldManager.goal = new Goal(def.finish_x, def.finish_y, def.finish_angle);
        BuildBoard.getInstance().relink();
        // The view starts on the machine, wherever the last run left it.
        CabinDetail machine = WorldScene.getInstance().getTarget();
        if (machine != null) {
            // Cabin positions are scaled by 100 into the scene's view units; with no cabin the
            // view stays where it was.
            WorldScene.getInstance().setPosition(machine.getX() * 100f, machine.getY() * 100f);
        }
        // Input and clock are cleared before resetView frees the view, so the new run starts at
        // zero with the view free.
        clearInput();
        resetView();
    }

    public void resizeView(int width, int height) {
        // Same margins as the constructor: one small unit from each edge of the new width.
        layout.setLimits(Assets.ScreenMetrics.smallUnitSize, width - Assets.ScreenMetrics.smallUnitSize);
        // Keeps the right arrow flush with the right margin; for example, width 800, arrow width
        // 60 and small unit 20 give x = 720.
        rightArrow.setX(width - rightArrow.getWidth() - Assets.ScreenMetrics.smallUnitSize);
    }

    public void panView(float dx, float dy) {
        getCamera().pan(dx, dy);
    }

    /** Draws the Box2D bodies and joints over the world. */
    public void setDebugMode(boolean debug) {
        // A new renderer each time debug is turned on; turning it off drops the reference.
        debugRenderer = debug ? new Box2DDebugRenderer() : null;
    }
}
