package app.input;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.control.ControlPanel;
import app.core.Assets;
import app.core.Command;
import app.core.GameApp;
import app.game.screen.GameScreen;
import app.game.stage.RegionDto;
import app.level.Level;
import app.machine.Motor;
import app.physics.Goal;
import app.physics.WorldManager;
import app.screens.EditorScreen;
import app.screens.shop.ShopScreen;
import app.screens.summary.SummaryScreen;
import app.storage.LevelRepository;
import app.terrain.BuildBoard;
import app.terrain.CameraController;
import app.terrain.WorldScene;
import build.BuildScreen;
import game.audio.SoundManager;
import R.Detail;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Play on the headless backend with real Box2D: the HUD's buttons drive a machine built on the
 * board, and the outcomes of a run.
 */
public class GameHostTest {
    private static final float STEP = 0.017f;
    private static final LevelDto def = new LevelDto();
    private static final com.ixtarex.gearlink.state.LevelDto state = new com.ixtarex.gearlink.state.LevelDto();

    @BeforeClass
    public static void init() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.input = mock(Input.class);
        Box2D.init();
        SoundManager.setEnabled(false);
        SoundManager.initLoops();
        Assets.ScreenMetrics.unitSize = 60;
        for (Class<?> type : new Class<?>[] {BuildScreen.class, ControlPanel.class, EditorScreen.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, mock(type));
        }
        def.width = def.height = 30;
        def.details = new LevelDto.DetailDto[DetailType.values().length];
        for (DetailType type : DetailType.values()) {
            def.details[type.ordinal()] = new LevelDto.DetailDto();
            def.details[type.ordinal()].type = type;
            def.details[type.ordinal()].count = 1;
        }
        WorldManager.loadLevel(state, def, false, new World(new Vector2(), true), null);
        // Wide scene bounds, so a machine on the move is not lost off the level.
        for (String name : new String[] {"minX", "minY", "maxX", "maxY"}) {
            Field bound = CameraController.class.getDeclaredField(name);
            bound.setAccessible(true);
            bound.setFloat(WorldScene.getInstance(), name.startsWith("min") ? -1e5f : 1e5f);
        }
    }

    private static void setLevel(int chapter, int mode, int number) throws Exception {
        Field field = GameApp.class.getDeclaredField("currentLevel");
        field.setAccessible(true);
        field.set(null, new Level(chapter, mode, number));
    }

    /** Builds the details on the board (type, x, y each) in the gravity-free world; returns the machine. */
    private static Motor build(Object... details) {
        WorldManager.rebuildLevel(state, def);
        BuildBoard board = BuildBoard.getInstance();
        board.loadLevel(def, state);
        for (int i = 0; i < details.length; i += 3) {
            Detail detail = board.spawnDetail((DetailType) details[i]);
            detail.setPosition((Integer) details[i + 1], (Integer) details[i + 2]);
            board.moveDetail(detail);
        }
        board.relink();
        return WorldScene.getInstance().getTarget();
    }

    /** One step of GameScreen's loop, without the drawing. */
    private static void step(GameHost host, int steps) {
        for (int i = 0; i < steps; i++) {
            WorldManager.update(STEP);
            host.update(STEP);
            WorldScene.getInstance().getTarget().applyInputs(host.getDragOffset());
        }
    }

    /** Touches a button of the row as UiStage gets it (screen y down); held while down is true. */
    private static void touch(GameHost host, int index, boolean down) {
        RegionDto button = (RegionDto) host.getLayout().getChildren()[index];
        int x = button.getX() + 1, y = Gdx.graphics.getHeight() - button.getY() - 1;
        when(Gdx.input.isTouched(0)).thenReturn(down);
        when(Gdx.input.getX(0)).thenReturn(x);
        when(Gdx.input.getY(0)).thenReturn(y);
        if (down) host.touchDown(x, y, 0, 0);
        else host.touchUp(x, y, 0, 0);
    }

    @Test
    public void buttonsDriveTheMachineAndSwitchesHoldTheirState() {
        Motor machine = build(DetailType.CABIN, 10, 10, DetailType.JET_MOTOR, 10, 9, DetailType.SMALL_FUEL_TANK, 10, 12);
        int jet = 0;
        for (Detail detail : BuildBoard.getInstance()) if (detail.getType() == DetailType.JET_MOTOR) jet = detail.getId();
        Command launch = new Command(jet, 0, "LAUNCH");
        GameHost host = GameHost.create();
        host.getLayout().add(new RegionDto(false, null, null, new Command[] {launch}));
        host.getLayout().add(new RegionDto(true, null, null, new Command[] {launch}));
        host.getLayout().relayout();

        Vector2 start = new Vector2(machine.getX(), machine.getY());
        step(host, 30);
        assertEquals(0, start.dst(machine.getX(), machine.getY()), 0.01f);

        touch(host, 0, true);
        step(host, 30);
        assertArrayEquals(new Command[] {launch}, host.getDragOffset());
        assertTrue(start.dst(machine.getX(), machine.getY()) > 0.1f);
        touch(host, 0, false);
        step(host, 1);
        assertArrayEquals(new Command[0], host.getDragOffset());

        // A switch stays on after the finger lifts, until pressed again.
        touch(host, 1, true);
        touch(host, 1, false);
        step(host, 5);
        assertArrayEquals(new Command[] {launch}, host.getDragOffset());
        touch(host, 1, true);
        touch(host, 1, false);
        assertArrayEquals(new Command[0], host.getDragOffset());
    }

    @Test
    public void reachingTheFinishRecordsStarsAndUnlocksTheNextLevel() throws Exception {
        GameApp.openResult();
        GameHost host = GameHost.create();
        Goal goal = mock(Goal.class);
        WorldManager.goal = goal;

        // LEVELS: 20 s (time_1) or less gives 3 stars, 40 s (time_2) 2, slower 1.
        setLevel(1, 0, 1);
        host.update(30f);
        assertSame(GameScreen.getInstance(), GameApp.getCurrentState());
        when(goal.isReached()).thenReturn(true);
        host.update(STEP);
        assertEquals(2, LevelRepository.getInstance().GetLevelByNumber(1, 0, 1).GetStars());
        assertTrue(LevelRepository.getInstance().GetLevelByNumber(1, 0, 2).IsUnlocked());
        assertSame(SummaryScreen.getInstance(), GameApp.getCurrentState());

        // ADVENTURE: one star per star box caught, whatever the time.
        GameApp.openResult();
        setLevel(1, 1, 1);
        LevelRepository.getInstance().GetLevelByNumber(1, 1, 1).AddCaughtStarId(0);
        LevelRepository.getInstance().GetLevelByNumber(1, 1, 1).AddCaughtStarId(4);
        host.update(STEP);
        assertEquals(2, LevelRepository.getInstance().GetLevelByNumber(1, 1, 1).GetStars());
        assertTrue(LevelRepository.getInstance().GetLevelByNumber(1, 1, 2).IsUnlocked());
        WorldManager.goal = null;
    }

    @Test
    public void losingTheCabinOpensTheShop() {
        Motor machine = build(DetailType.CABIN, 10, 10);
        GameApp.openResult();
        machine.getMatter(0).destroy();
        WorldManager.update(STEP);
        assertNull(WorldScene.getInstance().getTarget());
        assertSame(ShopScreen.getInstance(), GameApp.getCurrentState());
    }
}
