/*
 * Tests BuildBoard placement, validation and save and load, together with EditorScreen's control
 * buttons, without loading any assets. init replaces static fields by reflection and records their
 * old values so restore can put them back once the class finishes. The replaced fields are GL,
 * screen metrics, icon regions and the BuildScreen and ControlPanel singletons. Before each test,
 * a 30 by 30 level allowing two of every DetailType is loaded into the board, and an empty state
 * into the editor. place adds parts, and drop adds commands through ControlPanel.addCommandAt, the
 * same route a real drag takes.
 */
package app.terrain;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.control.ButtonBoard;
import app.control.ButtonWidget;
import app.control.CommandStrip;
import app.control.ControlPanel;
import app.core.Assets;
import app.core.MockGl;
import app.core.Command;
import app.screens.EditorScreen;
import build.BuildScreen;
import game.types.PresenceWarning;
import R.Detail;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixtarex.gearlink.enums.ControlButtonIcon;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.level.LevelDto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The build board and the control editor's logic. BuildScreen's HUD and ControlPanel's widgets
 * need loaded assets, so BuildScreen is a mock and ControlPanel runs its own methods over a real
 * ButtonBoard without building its widgets.
 */
public class BuildBoardTest {
    /**
     * A real ButtonBoard placed inside the mocked ControlPanel. Tests read the button widgets from
     * its children.
     */
    private static ButtonBoard buttons;
    private final LevelDto level = new LevelDto();
    /**
     * Both are singletons, so the board and the editor keep their contents across tests until load
     * reloads them.
     */
    private final BuildBoard board = BuildBoard.getInstance();
    private final EditorScreen editor = EditorScreen.getInstance();

    @BeforeClass
    public static void init() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // Shaders "compile" and report no attributes or uniforms.
        GL20 gl = MockGl.create();
        set(Gdx.class, null, "gl", gl);
        set(Gdx.class, null, "gl20", gl);
        set(Assets.ScreenMetrics.class, null, "unitSize", 100);
        set(Assets.ScreenMetrics.class, null, "smallUnitSize", 10);
        // Icon regions are filled only when the UI sheet loads.
        set(Assets.UiRegions.class, null, "iconReleased", new TextureRegion[ControlButtonIcon.values().length]);

        set(BuildScreen.class, null, "instance", mock(BuildScreen.class));
        ControlPanel panel = mock(ControlPanel.class, CALLS_REAL_METHODS);
        // The panel runs its real methods, except setButtonsEnabled, which does nothing here.
        doNothing().when(panel).setButtonsEnabled(anyBoolean());
        set(ControlPanel.class, null, "instance", panel);
        set(ControlPanel.class, panel, "buttonBoard", buttons = new ButtonBoard());
        set(ControlPanel.class, panel, "actionList", new CommandStrip());
        set(EditorScreen.class, null, "instance", null);
    }

    /** Static fields changed here, with their old values, so other test classes in the JVM get them back. */
    private static final List<Object[]> saved = new ArrayList<>();

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // Only static fields are recorded. Each record goes to the front of the list, so restore
        // works in reverse order and a field set twice ends with its first old value.
        if (target == null) saved.add(0, new Object[] {field, field.get(null)});
        field.set(target, value);
    }

    @AfterClass
    public static void restore() throws Exception {
        // Instance fields set on the mocked panel are not restored, because that mock is no longer
        // reachable once the static instance is put back.
        for (Object[] entry : saved) ((Field) entry[0]).set(null, entry[1]);
    }

    @Before
    public void load() {
        level.width = level.height = 30;
        // One entry per DetailType, indexed by ordinal, each with count 2. No test places more
        // than two of one type.
        level.details = new LevelDto.DetailDto[DetailType.values().length];
        for (DetailType type : DetailType.values()) {
            level.details[type.ordinal()] = new LevelDto.DetailDto();
            level.details[type.ordinal()].type = type;
            level.details[type.ordinal()].count = 2;
        }
        board.loadLevel(level, new com.ixtarex.gearlink.state.LevelDto());
        editor.loadLevel(new com.ixtarex.gearlink.state.LevelDto());
    }

    private Detail place(DetailType type, int x, int y) {
        Detail detail = board.spawnDetail(type);
        detail.setPosition(x, y);
        // moveDetail records the new position, which is where a later overlap is detected.
        board.moveDetail(detail);
        return detail;
    }

    /** Drops a command on the button at index, as DraggableCommand does. */
    private void drop(int index, Command command) {
        ButtonWidget button = (ButtonWidget) buttons.getChildren()[index];
        ControlPanel.getInstance().addCommandAt(button.getX(), button.getY(), command);
    }

    @Test
    public void validateWarnsOfEachProblemInTurn() {
        place(DetailType.CANNON, 20, 20);
        // Without a cabin, the missing cabin is reported first.
        assertEquals(PresenceWarning.CABIN_DOES_NOT_PRESENT, board.validate());
        board.clearAll();

        place(DetailType.CABIN, 0, 0);
        assertNull(board.validate());
        Detail cannon = place(DetailType.CANNON, 20, 20);
        assertEquals(PresenceWarning.INACCESSIBLE_CONTROLLABLE_DETAILS_PRESENTS, board.validate());
        board.removeDetail(cannon);
        Detail wheel = place(DetailType.FUEL_DRIVE_WHEEL, 20, 20);
        assertEquals(PresenceWarning.CONSUMERS_WITHOUT_FUEL_SOURCE_PRESENTS, board.validate());
        board.removeDetail(wheel);
        Detail piston = place(DetailType.SMALL_PISTON, 20, 20);
        assertEquals(PresenceWarning.CONSUMERS_WITHOUT_POWER_SOURCE_PRESENTS, board.validate());

        // A part dragged onto another is flagged, and overlap is reported before anything else.
        place(DetailType.SMALL_PISTON, 20, 20);
        assertEquals(PresenceWarning.INTERSECTING_DETAILS_PRESENTS, board.validate());
        board.removeDetail(piston);
        // Removing one of the overlapping pistons does not clear the other's flag until
        // intersections are recomputed.
        board.updateIntersections();
        assertEquals(PresenceWarning.CONSUMERS_WITHOUT_POWER_SOURCE_PRESENTS, board.validate());
    }

    @Test
    public void boardAndButtonsAreSavedAndLoadedBack() {
        Detail cabin = place(DetailType.CABIN, 3, 4);
        Detail cannon = place(DetailType.CANNON, 10, 4);
        // The second cannon sits on the first, so after reloading only one cannon is counted.
        place(DetailType.CANNON, 10, 4); // overlapping: not saved
        editor.addButton(ControlButtonIcon.SHOT, false);
        editor.addButton(ControlButtonIcon.BOMB, true);
        drop(1, new Command(cannon.getId(), 0, "SHOT"));

        com.ixtarex.gearlink.state.LevelDto state = new com.ixtarex.gearlink.state.LevelDto();
        board.saveDetails(state);
        editor.saveButtons(state);
        // This button is added after saving, so loading discards it and two buttons remain rather
        // than three.
        editor.addButton(ControlButtonIcon.SHOT, false);

        board.loadLevel(level, state);
        editor.loadLevel(state);

        int count = 0;
        for (Detail detail : board) {
            // Only the cabin and the first cannon come back, each with its saved id and position.
            Detail saved = detail.getType() == DetailType.CABIN ? cabin : cannon;
            assertEquals(saved.getId(), detail.getId());
            assertEquals(saved.getX(), detail.getX());
            assertEquals(saved.getY(), detail.getY());
            count++;
        }
        assertEquals(2, count);
        assertEquals(1, board.getCount(DetailType.CANNON));
        assertEquals(2, buttons.getChildren().length);
        // The first button never received a command, while the second keeps its SHOT command, BOMB
        // icon and switch setting.
        assertFalse(((ButtonWidget) buttons.getChildren()[0]).hasCommands());
        assertArrayEquals(new Command[] {new Command(cannon.getId(), 0, "SHOT")},
                ((ButtonWidget) buttons.getChildren()[1]).getCommands());
        assertEquals(ControlButtonIcon.BOMB, ((ButtonWidget) buttons.getChildren()[1]).toDto().GetIcon());
        assertTrue(((ButtonWidget) buttons.getChildren()[1]).toDto().IsSwitch());
    }

    @Test
    public void assignedActionsFollowTheButtonAndLeaveWithTheirPart() {
        Detail first = place(DetailType.CANNON, 3, 4);
        Detail second = place(DetailType.CANNON, 10, 4);
        editor.addButton(ControlButtonIcon.SHOT, false);
        assertArrayEquals(new Command[0], editor.getSelectedCommands());

        // The button hit selects itself; a part gives one command per button, the latest.
        drop(0, new Command(first.getId(), 0, "SHOT"));
        drop(0, new Command(first.getId(), 1, "AIM"));
        drop(0, new Command(second.getId(), 0, "SHOT"));
        // The AIM drop replaced the first part's SHOT, and the second part's command was added
        // after it.
        assertArrayEquals(new Command[] {new Command(first.getId(), 1, "AIM"), new Command(second.getId(), 0, "SHOT")},
                editor.getSelectedCommands());

        board.removeDetail(first);
        // Removing a part takes its commands off every button, and clearAll then removes the rest.
        assertArrayEquals(new Command[] {new Command(second.getId(), 0, "SHOT")}, editor.getSelectedCommands());
        board.clearAll();
        assertArrayEquals(new Command[0], editor.getSelectedCommands());

        // A drop off every button assigns nothing.
        ControlPanel.getInstance().addCommandAt(-1000, -1000, new Command(second.getId(), 0, "SHOT"));
        assertFalse(((ButtonWidget) buttons.getChildren()[0]).hasCommands());
    }
}
