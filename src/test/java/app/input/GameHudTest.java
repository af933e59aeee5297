/*
 * Plays levels through the whole program. Each test edits a level's saved state in
 * LevelRepository, starts it through LevelsScreen, passes through the editor into the game screen,
 * then steps the current state by hand and feeds in touches. Input is a Mockito mock installed
 * after loading, so the game screen's setInputProcessor call can be captured. Touches then go
 * straight to the processor it set, with the polled touch state stubbed to match. All tests share
 * one GameApp and its singletons, and the level file is deleted when the class ends.
 */
package app.input;

import app.core.HeadlessGame;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.core.DesktopHost;
import app.core.GameApp;
import app.game.screen.GameScreen;
import app.game.stage.StageButton;
import app.machine.CabinDetail;
import app.physics.Goal;
import app.physics.WorldManager;
import app.screens.credits.LevelsScreen;
import app.screens.shop.CabinDestroyedScreen;
import app.screens.summary.SummaryScreen;
import app.storage.LevelRepository;
import app.terrain.WorldScene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.ButtonDto;
import com.ixtarex.gearlink.state.CommandDto;
import com.ixtarex.gearlink.state.DetailDto;
import com.ixtarex.gearlink.state.LevelDto;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Play through the program on the headless backend with real Box2D: a saved machine and its
 * buttons go from the editor to the game screen, which steps, draws and takes touches.
 */
public class GameHudTest {
    /**
     * One app for the whole class; start loads it to the menu once.
     */
    private static final GameApp gameApp = new GameApp(new DesktopHost());

    @BeforeClass
    public static void start() throws Exception {
        HeadlessGame.setUp();
        HeadlessGame.loadToMenu(gameApp);
        // From here every setInputProcessor call is recorded by the mock, and polled input reads
        // false and 0 until stubbed.
        Gdx.input = mock(Input.class);
    }

    @AfterClass
    public static void cleanUp() {
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    /** The saved state of a level, after the level played before is left (and saved). */
    private static LevelDto state(int chapter, int mode, int number) {
        // Clearing the current level leaves it, which saves it, so the state read next reflects
        // the last play.
        GameApp.setCurrentLevel(null);
        return LevelRepository.getInstance().GetLevelByNumber(chapter, mode, number);
    }

    /** Saves a cabin at board (2, 2) and the given details in the level, then plays it from the editor. */
    private static CabinDetail play(int chapter, int mode, int number, DetailDto... details) {
        LevelDto state = state(chapter, mode, number);
        // Old savers are cleared, so each play starts with exactly the cabin, with id 1, and the
        // given details; callers number their parts from 2.
        state.ClearDetailSavers();
        state.AddDetailSaver(new DetailDto(DetailType.CABIN, 2, 2, 0, false, 1));
        for (DetailDto detail : details) state.AddDetailSaver(detail);
        LevelsScreen.getInstance().startLevel(chapter, mode, number);
        // Starting loads the savers onto the board; going through the editor to the game screen
        // builds the machine in the world.
        GameApp.openEditor();
        GameApp.openGame();
        // The world's target is the cabin, returned so tests can check its position or destroy it.
        return WorldScene.getInstance().getTarget();
    }

    private static void frames(int count) {
        // 0.017 s per call, about 59 frames per second of game time.
        for (int i = 0; i < count; i++) GameApp.getCurrentState().update(0.017f);
    }

    /** Touches the in-game button at index through the screen's input (screen y down). */
    private static void touch(int index, boolean down) {
        ArgumentCaptor<InputProcessor> input = ArgumentCaptor.forClass(InputProcessor.class);
        // getValue gives the last processor set, which is the game screen's current one.
        verify(Gdx.input, atLeastOnce()).setInputProcessor(input.capture());
        StageButton button = (StageButton) GameScreen.getInstance().getStage().getChildren()[index];
        // Stage y points up and touch y points down, so y is flipped against the 720 height: a
        // button at y 100 is touched at 720 - 100 - 1 = 619, one unit inside its lower-left
        // corner.
        int x = button.getX() + 1, y = Gdx.graphics.getHeight() - button.getY() - 1;
        // Polling is stubbed as well, so code that reads isTouched, getX or getY between events
        // sees the same finger.
        when(Gdx.input.isTouched(0)).thenReturn(down);
        when(Gdx.input.getX(0)).thenReturn(x);
        when(Gdx.input.getY(0)).thenReturn(y);
        if (down) input.getValue().touchDown(x, y, 0, 0);
        else input.getValue().touchUp(x, y, 0, 0);
    }

    @Test
    public void buttonsDriveTheMachineAndSwitchesHoldTheirState() {
        // A jet under the cabin, fed by a tank on top; a button and a switch fire it.
        LevelDto state = state(1, 2, 1);
        state.ClearButtonSavers();
        // Both buttons command detail 2, the jet, to launch; the first is a plain button, the
        // second a switch.
        for (boolean isSwitch : new boolean[] {false, true}) {
            ButtonDto button = new ButtonDto(ControlButtonIcon.JET_ENGINE, isSwitch);
            button.AddCommand(new CommandDto(2, 0, "LAUNCH"));
            state.AddButtonSaver(button);
        }
        // The jet sits one row under the cabin at (2, 1) and the tank above it at (2, 4).
        CabinDetail machine = play(1, 2, 1, new DetailDto(DetailType.JET_MOTOR, 2, 1, 0, false, 2),
                new DetailDto(DetailType.SMALL_FUEL_TANK, 2, 4, 0, false, 3));
        float start = machine.getY();
        touch(0, true);
        // 20 frames is 0.34 s, in which the cabin must rise by more than 0.5.
        frames(20);
        assertTrue(machine.getY() > start + 0.5f);
        touch(0, false);
        frames(1);
        // A plain button drops its commands after it is released and one frame passes.
        assertEquals(0, GameScreen.getInstance().getStage().getCommands().length);

        // A switch stays on after the finger lifts, until pressed again.
        touch(1, true);
        touch(1, false);
        frames(5);
        // Five frames after the finger lifted, the switch's command to detail 2 is still active.
        assertEquals(2, GameScreen.getInstance().getStage().getCommands()[0].detailId);
        touch(1, true);
        touch(1, false);
        // The second press and release turns the switch off, with no frame in between.
        assertEquals(0, GameScreen.getInstance().getStage().getCommands().length);
    }

    /**
     * LEVELS: a car of the level's own stock (battery and drive wheel, cabin, blocks and drive
     * wheel) settles, then, both wheels on one held button, drives over the level's blocks and
     * slopes to its finish within 60 s of game time.
     */
    private static void driveToTheFinish(int chapter, int number) {
        LevelDto state = state(chapter, 0, number);
        state.ClearButtonSavers();
        ButtonDto button = new ButtonDto(ControlButtonIcon.RIGHT_ARROW, false);
        button.AddCommand(new CommandDto(2, 0, "MOVE FORWARD"));
        // One button carries both wheel commands, for details 2 and 3, so holding it drives both
        // wheels.
        button.AddCommand(new CommandDto(3, 0, "MOVE FORWARD"));
        state.AddButtonSaver(button);
        play(chapter, 0, number, new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 0, 1, 0, false, 2),
                new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 5, 1, 0, false, 3),
                new DetailDto(DetailType.MIDDLE_BATTERY, 0, 3, 0, false, 4),
                new DetailDto(DetailType.SMALL_BLOCK, 5, 3, 0, false, 5),
                new DetailDto(DetailType.SMALL_BLOCK, 6, 3, 0, false, 6));
        // 60 frames, about 1 s, let the car settle before the button is held.
        frames(60);
        touch(0, true);
        // At most 3530 frames of 0.017 s, just over 60 s of game time; the loop ends early once
        // the summary replaces the game screen.
        for (int i = 0; i < 3530 && GameApp.getCurrentState() == GameScreen.getInstance(); i++) frames(1);
        // Lifts the finger so the held state does not carry into later plays.
        when(Gdx.input.isTouched(0)).thenReturn(false);
        assertSame(SummaryScreen.getInstance(), GameApp.getCurrentState());
    }

    @Test
    public void reachingTheFinishRecordsStarsAndUnlocksTheNextLevel() {
        // Under time_1 (20 s): 3 stars.
        driveToTheFinish(1, 1);
        assertEquals(3, LevelRepository.getInstance().GetLevelByNumber(1, 0, 1).GetStars());
        assertTrue(LevelRepository.getInstance().GetLevelByNumber(1, 0, 2).IsUnlocked());
        // The last level of chapter 4 (the review offer's) has no next one.
        driveToTheFinish(4, 7);
        // A finish just as fast gives chapter 4's level 7 three stars too.
        assertEquals(3, LevelRepository.getInstance().GetLevelByNumber(4, 0, 7).GetStars());

        // ADVENTURE: one star per star box caught, however fast.
        state(1, 1, 1).AddCaughtStarId(0);
        // Two star ids, 0 and 4, are saved as caught before the play starts.
        state(1, 1, 1).AddCaughtStarId(4);
        CabinDetail machine = play(1, 1, 1);
        // A goal placed at the cabin's own position is reached on the next frame.
        WorldManager.goal = new Goal(machine.getX(), machine.getY(), 0);
        frames(1);
        // Two caught star ids give 2 stars.
        assertEquals(2, LevelRepository.getInstance().GetLevelByNumber(1, 1, 1).GetStars());
        assertTrue(LevelRepository.getInstance().GetLevelByNumber(1, 1, 2).IsUnlocked());
    }

    private static int starBoxes() {
        int count = 0;
        // Star boxes are the MetalSpinner matters in the world.
        for (app.physics.Matter matter : WorldManager.matters) if (matter instanceof game.blocks.MetalSpinner) count++;
        return count;
    }

    @Test
    public void playingAgainFromTheEditorRebuildsTheLevel() {
        // Back to the editor and play again: the old machine goes, and the level's star boxes
        // (broken by any knock) rest where the level files place them.
        play(1, 1, 1);
        // Levels 1 and 2 of mode 1, each started fresh from the level list.
        for (int number = 1; number <= 2; number++) {
            LevelsScreen.getInstance().startLevel(1, 1, number);
            GameApp.openEditor();
            GameApp.openGame();
            // Counts taken right after the first play serve as the baseline for both checks.
            int matters = WorldManager.matters.size, boxes = starBoxes();
            frames(60);
            // In 60 frames, about 1 s, no star box may be lost.
            assertEquals(boxes, starBoxes());
            GameApp.openEditor();
            GameApp.openGame();
            // Playing again gives the same matter count, so the old machine and level are removed
            // rather than added to.
            assertEquals(matters, WorldManager.matters.size);
        }
    }

    @Test
    public void losingTheCabinOpensTheCabinDestroyedScreen() {
        // Destroying the cabin's first matter loses the cabin.
        play(1, 2, 1).getMatter(0).destroy();
        // One frame is enough for the game to notice the loss and switch screens.
        frames(1);
        assertNull(WorldScene.getInstance().getTarget());
        assertSame(CabinDestroyedScreen.getInstance(), GameApp.getCurrentState());
    }
}
