/*
 * Tests that board details become world assemblies that weld through their sockets, and that the
 * board's validate reports a fuel consumer with no source and a control the cabin can't reach.
 * init runs once per class: it starts a headless application, installs a mock GL, loads Box2D,
 * silences every sound, fills particle regions and mocks the two screen singletons. reset then
 * clears those singletons. Each build goes through load, which replaces the shared WorldManager
 * world and empties its matter, joint and registry collections before handing a level and a saved
 * state to the board, so each build starts from an empty registry.
 */
package R;

import app.core.MockGl;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.core.Assets;
import app.physics.Matter;
import app.physics.WorldManager;
import app.screens.EditorScreen;
import app.terrain.BuildBoard;
import app.terrain.WorldScene;
import assembly.Assembly;
import build.BuildScreen;
import game.types.PresenceWarning;
import game.audio.SoundManager;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;
import com.ixtarex.gearlink.state.DetailDto;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Board details built into the world by BuildBoard.relink (DetailType → Detail.toAssembly →
 * Assembly) and welded through facing sockets (Detail.connectPair), in a Box2D world without
 * gravity.
 */
public class DetailWorldTest {

    /**
     * Runs once before all tests, so every test shares this setup.
     */
    @BeforeClass
    public static void init() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // Assigned after the headless application is created, so GL calls from rendering code
        // reach the mock.
        Gdx.gl = Gdx.gl20 = MockGl.create();
        // Loads the Box2D natives, which must happen before load creates any World.
        Box2D.init();
        // Silent sounds for the parts' loops and effects.
        for (Field f : Assets.Audio.class.getFields()) if (f.getType() == Sound.class) f.set(null, mock(Sound.class));
        // Called only after every Sound field in Assets.Audio holds a mock.
        SoundManager.initLoops();
        // getFields returns only public fields, and set with a null target works only because
        // these fields are static.
        for (Field f : Assets.ParticleRegions.class.getFields()) if (f.getType() == TextureRegion.class) f.set(null, new TextureRegion());
        set(BuildScreen.class, null, "instance", mock(BuildScreen.class));
        set(EditorScreen.class, null, "instance", mock(EditorScreen.class));
    }

    /** Lets later tests in the same JVM make the real screens, board and camera (sized then). */
    @AfterClass
    public static void reset() throws Exception {
        set(BuildScreen.class, null, "instance", null);
        set(EditorScreen.class, null, "instance", null);
        set(BuildBoard.class, null, "instance", null);
        set(WorldScene.class, null, "instance", null);
    }

    /**
     * Writes a field by reflection, private ones included, with target null for a static field;
     * getDeclaredField sees only fields declared on type itself and throws NoSuchFieldException
     * otherwise.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Loads the details onto a fresh board, builds them into a fresh world and returns the
     * assemblies by the details' ids (1, 2, ...).
     */
    public static Assembly[] build(DetailDto... dtos) {
        load(dtos);
        BuildBoard.getInstance().relink();
        // Slot 0 stays empty so that out[i] matches detail id i; with two dtos the array has three
        // slots, and indices 1 and 2 are filled.
        Assembly[] out = new Assembly[dtos.length + 1];
        // Assumes the dtos carry ids 1 to n and looks each one up in the registry that relink
        // filled.
        for (int i = 1; i <= dtos.length; i++) out[i] = WorldManager.registry.get(i);
        return out;
    }

    private static void load(DetailDto... dtos) {
        // A Box2D world holds native memory, so the old one is disposed before it is replaced.
        if (WorldManager.world != null) WorldManager.world.dispose();
        // Zero gravity; true lets resting bodies sleep.
        WorldManager.world = new World(new Vector2(), true);
        // Emptied so that parts, joints and assemblies from the previous build don't carry over.
        WorldManager.matters.clear();
        WorldManager.joints.clear();
        WorldManager.registry.clear();
        LevelDto level = new LevelDto();
        level.width = level.height = 30;
        // One entry per detail type, indexed by ordinal, each with count 9.
        level.details = new LevelDto.DetailDto[DetailType.values().length];
        for (DetailType type : DetailType.values()) {
            level.details[type.ordinal()] = new LevelDto.DetailDto();
            level.details[type.ordinal()].type = type;
            level.details[type.ordinal()].count = 9;
        }
        com.ixtarex.gearlink.state.LevelDto state = new com.ixtarex.gearlink.state.LevelDto();
        for (DetailDto dto : dtos) state.AddDetailSaver(dto);
        BuildBoard.getInstance().loadLevel(level, state);
    }

    @Test
    public void everyTypeBuildsAndWeldsToABlockAtEachSocketSide() {
        // Every type except NO is tried both unmirrored and mirrored.
        for (DetailType type : DetailType.values()) for (boolean mirrored : new boolean[]{false, true}) {
            if (type == DetailType.NO) continue;
            // The builder for a detail at 0,0 supplies the socket grid before anything is placed.
            Grid grid = DetailType.GetDetailBuilder(new DetailDto(type, 0, 0, 0, mirrored, 1)).sockets;
            for (int x = 0; x < grid.size; x++) for (int y = 0; y < grid.size; y++) {
                Socket s = grid.getCell(x, y);
                // Each row holds a side's connection index and the x,y step to the neighbouring
                // cell on that side.
                int[][] sides = {{s.rightSide, 1, 0}, {s.leftSide, -1, 0}, {s.topSide, 0, 1}, {s.bottomSide, 0, -1}};
                for (int[] side : sides) {
                    // A negative index means that side has no socket, so no block is placed there.
                    if (side[0] < 0) continue;
                    // The detail sits at 5,5, and a block with id 2 goes one cell past the socket;
                    // for example, cell 0,0's right side puts it at 6,5.
                    Assembly[] a = build(new DetailDto(type, 5, 5, 0, mirrored, 1),
                            new DetailDto(DetailType.SMALL_BLOCK, 5 + x + side[1], 5 + y + side[2], 0, false, 2));
                    String where = type + (mirrored ? " mirrored" : "") + " cell " + x + "," + y;
                    assertNotNull(where, a[1]);
                    // The side's index selects the matter that the socket welds to.
                    Matter part = a[1].getMatter(side[0]);
                    // The test expects a weld to put both matters on one Box2D body.
                    assertSame(where, part.getBody(), a[2].getMatter(0).getBody());
                    assertFalse(where, part.isDestroyed());
                }
            }
        }
    }

    @Test
    public void boardRulesForParts() {
        // A jet under the cabin with no tank.
        load(new DetailDto(DetailType.CABIN, 10, 10, 0, false, 1), new DetailDto(DetailType.JET_MOTOR, 10, 9, 0, false, 2));
        assertEquals(PresenceWarning.CONSUMERS_WITHOUT_FUEL_SOURCE_PRESENTS, BuildBoard.getInstance().validate());
        // A bomb out of the cabin's reach.
        load(new DetailDto(DetailType.CABIN, 10, 10, 0, false, 1), new DetailDto(DetailType.BOMB, 20, 20, 0, false, 2));
        assertEquals(PresenceWarning.INACCESSIBLE_CONTROLLABLE_DETAILS_PRESENTS, BuildBoard.getInstance().validate());

        // A tap left of the board origin is not in the detail at cell 0.
        Detail block = DetailType.GetDetailBuilder(DetailType.SMALL_BLOCK);
        // 10,10 falls inside the detail at the origin, while x -10 lies to its left.
        assertTrue(block.containsPoint(10f, 10f));
        assertFalse(block.containsPoint(-10f, 10f));
    }
}
