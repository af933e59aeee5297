/*
 * Drives the whole program on the headless backend from one shared GameApp. The class setup loads
 * once to the main menu and keeps the state it reached; each test then moves through GameApp's
 * static openers and LevelsScreen.startLevel. The tests share the app, its singleton screens and
 * the level save file, which the class cleanup deletes so that saved progress does not reach the
 * next test class.
 */
package app.core;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.screens.credits.LevelsScreen;
import app.screens.pause.MainMenuScreen;
import app.storage.LevelRepository;
import app.terrain.BuildBoard;
import build.BuildScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.ixtarex.gearlink.enums.DetailType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program as the desktop launcher starts it (GameApp over the desktop host), on the headless
 * backend: loading, the level start from the level select, and saving on leaving a level.
 */
public class GameAppTest {
    /**
     * Static so that loading, which takes many frames, runs once for all tests of the class.
     */
    private static final GameApp app = new GameApp(new DesktopHost());
    private static GameState afterLoading;

    @BeforeClass
    public static void start() throws Exception {
        HeadlessGame.setUp();
        HeadlessGame.loadToMenu(app);
        // Captured at once because later tests switch screens; the first test checks this snapshot
        // rather than the live state.
        afterLoading = GameApp.getCurrentState();
    }

    @AfterClass
    public static void cleanUp() {
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    @Test
    public void loadingReachesTheMainMenu() {
        assertSame(MainMenuScreen.getInstance(), afterLoading);
    }

    @Test
    public void levelStartReachesTheBuildScreenWithItsParts() {
        // Chapters and then levels, the path from the menu, so that LevelsScreen is set up before
        // startLevel is called on it.
        GameApp.openChapters();
        GameApp.openLevels();
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        // One render lets the pending screen change take effect before the current state is read.
        app.render();
        assertSame(BuildScreen.getInstance(), GameApp.getCurrentState());
        // Level 1 of chapter 1 in mode 0 stocks one cabin and two electric drive wheels, and the
        // board reports these counts.
        assertEquals(1, BuildBoard.getInstance().getCount(DetailType.CABIN));
        assertEquals(2, BuildBoard.getInstance().getCount(DetailType.ELECTRIC_DRIVE_WHEEL));
        // Starting a level again frees the old background's batch with its layers.
        String meshes = Mesh.getManagedStatus();
        // Equal managed-mesh text before and after the second start means that start left no extra
        // mesh alive.
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        assertEquals(meshes, Mesh.getManagedStatus());
    }

    @Test
    public void leavingSavesTheBoard() {
        LevelsScreen.getInstance().startLevel(1, 2, 1);
        // Read before spawning, because spawning takes one cabin from the stock onto the board.
        int stock = BuildBoard.getInstance().getCount(DetailType.CABIN);
        BuildBoard.getInstance().spawnDetail(DetailType.CABIN);
        // Leaving for the level list writes the repository file, and the spawned cabin is the
        // first saved detail.
        GameApp.openLevels();
        assertTrue(Gdx.files.local(LevelRepository.FILE_NAME).exists());
        assertEquals(DetailType.CABIN, LevelRepository.getInstance().GetLevelByNumber(1, 2, 1).GetDetails().iterator().next().GetType());
        LevelsScreen.getInstance().startLevel(1, 2, 1);
        // Restarting restores the saved board, so the placed cabin still counts against the stock:
        // one fewer than at first.
        assertEquals(stock - 1, BuildBoard.getInstance().getCount(DetailType.CABIN));
    }
}
