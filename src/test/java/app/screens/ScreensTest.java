/*
 * Starts GameApp headless over a mocked GameHost and walks through the screens as a player would.
 * press asks the current InputProcessor to tap a widget's centre and then renders one frame. get,
 * widgets, labeled and dialog read private fields by reflection to find widgets and check screen
 * state. load runs once per class, so app and every screen singleton keep their state across
 * tests, and each test first opens or starts what it needs. cleanUp deletes the progress file
 * written during the run.
 */
package app.screens;

import app.core.HeadlessGame;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.core.GameApp;
import app.core.GameHost;
import app.game.screen.GameScreen;
import app.gameplay.ChaptersScreen;
import app.levels.CollectStarsLevelButton;
import app.levels.DifficultyLevelButton;
import app.levels.LevelButton;
import app.levels.LevelSelectScreen;
import app.screens.credits.LevelsScreen;
import app.screens.help.HelpScreen;
import app.screens.options.PauseMenuScreen;
import app.screens.pause.MainMenuScreen;
import app.screens.settings.SettingsScreen;
import app.storage.LevelRepository;
import app.terrain.WorldScene;
import app.ui.UiStage;
import app.ui.Widget;
import app.ui.dialog.MessageBox;
import build.BuildScreen;
import build.ui.BuildStage;
import game.audio.SoundManager;
import ui.groups.ScrollPanel;
import widget.LabeledWidget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.utils.Array;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.DetailDto;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The menus, handbook, settings and in-game options as the player reaches them: GameApp loaded on
 * the headless backend, widgets pressed through the current InputProcessor (each press is followed
 * by one frame, in which the released widget acts).
 */
public class ScreensTest {
    /**
     * press renders this shared app after every tap.
     */
    public static GameApp app;

    /** GameApp over the given host, loaded until the main menu, as GameAppTest starts it. */
    public static void start(GameHost host) throws Exception {
        HeadlessGame.setUp();
        // A fixed frame delta of 0.1 s makes each render advance timed behaviour by a known
        // amount.
        doReturn(0.1f).when(Gdx.graphics).getDeltaTime();
        // The headless input drops its processor; this one keeps it, so touches reach the screens.
        Gdx.input = spy(Gdx.input);
        // A one-element array lets the two lambdas below store and return the same processor.
        InputProcessor[] processor = {null};
        doAnswer(i -> processor[0] = i.getArgument(0)).when(Gdx.input).setInputProcessor(any());
        doAnswer(i -> processor[0]).when(Gdx.input).getInputProcessor();
        app = new GameApp(host);
        HeadlessGame.loadToMenu(app);
        assertSame(MainMenuScreen.getInstance(), GameApp.getCurrentState());
    }

    @BeforeClass
    public static void load() throws Exception {
        start(mock(GameHost.class));
    }

    @AfterClass
    public static void cleanUp() {
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    public static Object get(Object o, String name) throws Exception {
        // getDeclaredField only sees fields declared on one class, so the loop climbs through
        // superclasses. After Object has been checked with no match, the NoSuchFieldException is
        // rethrown.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    /** The widgets of a UiStage, or the children of a group. */
    @SuppressWarnings("unchecked")
    public static Array<Widget> widgets(Object o) throws Exception {
        // A UiStage keeps its widgets in a field named widgets. Any other container is read
        // through its children field.
        return (Array<Widget>) get(o, o instanceof UiStage ? "widgets" : "children");
    }

    public static Widget labeled(Object o, String label) throws Exception {
        for (Widget w : widgets(o))
            if (w instanceof LabeledWidget && label.equals(get(w, "label"))) return w;
        throw new AssertionError("no " + label);
    }

    public static Widget dialog(UiStage stage) throws Exception {
        // Returns the stage's open dialog, or null when none is showing.
        return (Widget) get(stage, "dialog");
    }

    /** A tap on the widget's centre through the current input processor, then a frame. */
    public static void press(Widget w) {
        InputProcessor in = Gdx.input.getInputProcessor();
        // Widget positions count y up from the bottom, while touch input counts y down from the
        // top, so y is flipped against the screen height. Integer division rounds the centre down
        // by up to half a pixel.
        int x = w.getX() + w.getWidth() / 2, y = Gdx.graphics.getHeight() - w.getY() - w.getHeight() / 2;
        in.touchDown(x, y, 0, 0);
        in.touchUp(x, y, 0, 0);
        app.render();
    }

    static UiStage stage() {
        // The cast holds while the active screen's input processor is a UiStage.
        return (UiStage) Gdx.input.getInputProcessor();
    }

    @Test
    public void menusLeadToTheLevelsAndBack() throws Exception {
        GameApp.openMainMenu();
        press(labeled(stage(), "PLAY"));
        assertSame(ChaptersScreen.getInstance(), GameApp.getCurrentState());
        press(labeled(stage(), "CHAPTER 1"));
        assertSame(LevelsScreen.getInstance(), GameApp.getCurrentState());
        LevelSelectScreen select = LevelSelectScreen.getInstance();
        // The same grid is refilled each time a mode tab is pressed, so this reference stays valid
        // for every mode.
        ScrollPanel grid = (ScrollPanel) get(select, "levelGrid");

        press(labeled(select, "SANDBOX"));
        assertEquals(2, grid.getChildren().length);
        assertTrue(grid.getChildren()[1] instanceof LevelButton);
        press(labeled(select, "ADVENTURE"));
        assertTrue(grid.getChildren()[1] instanceof CollectStarsLevelButton);
        press(grid.getChildren()[1]); // locked: needs three stars
        MessageBox message = (MessageBox) dialog(select);
        // The message is stored as separate lines. Joining them with spaces lets the phrase match
        // even when it is wrapped.
        assertTrue(String.join(" ", (String[]) get(get(message, "text"), "lines")).contains("collect 3 stars (0 collected)"));
        press(labeled(message, "OK"));
        // The dialog is checked only after one more frame beyond the one press renders.
        app.render();
        assertNull(dialog(select));
        assertSame(LevelsScreen.getInstance(), GameApp.getCurrentState());

        press(labeled(select, "LEVELS"));
        assertTrue(grid.getChildren()[1] instanceof DifficultyLevelButton);
        assertEquals("0/6", get(select, "statusText"));
        press(grid.getChildren()[1]); // locked
        assertTrue(dialog(select) instanceof MessageBox);
        press(labeled(dialog(select), "OK"));
        assertSame(LevelsScreen.getInstance(), GameApp.getCurrentState());

        press(widgets(select).get(0)); // back
        assertSame(ChaptersScreen.getInstance(), GameApp.getCurrentState());
        press(widgets(stage()).get(0)); // back
        assertSame(MainMenuScreen.getInstance(), GameApp.getCurrentState());

        press(labeled(stage(), "PLAY"));
        press(labeled(stage(), "CHAPTER 1"));
        // The first grid entry is level 1, the only one open on fresh progress, and choosing it
        // opens BuildScreen in mode 0.
        press(grid.getChildren()[0]); // unlocked: starts the level
        assertSame(BuildScreen.getInstance(), GameApp.getCurrentState());
        assertEquals(1, GameApp.getCurrentLevel().getNumber());
        assertEquals(0, GameApp.getCurrentLevel().getMode());
    }

    @Test
    public void handbookPagesAndSettingsReachTheSound() throws Exception {
        // Starts chapter 1, mode 0, level 1 directly, without going through the menus.
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        BuildStage hud = BuildStage.getInstance();
        press(labeled(dialog(hud), "CANCEL")); // the tutorial video prompt
        for (int i = 0; i < 6; i++) app.render();
        // The handbook is the eighth widget of the build HUD. Its first press is taken up by the
        // tutorial overlay, so it is pressed twice.
        Widget handbook = widgets(hud).get(7);
        press(handbook); // closes the build tutorial overlay
        press(handbook);
        assertSame(HelpScreen.getInstance(), GameApp.getCurrentState());
        HelpScreen help = HelpScreen.getInstance();
        // There is one handbook page per DetailType except one, numbered 0 to parts - 1. From page
        // 1, two presses of previous go to 0 and then wrap to parts - 1.
        int parts = DetailType.values().length - 1;
        press(widgets(stage()).get(2)); // next
        assertEquals(1, get(help, "page"));
        press(widgets(stage()).get(1)); // previous, twice: wraps to the last part
        press(widgets(stage()).get(1));
        assertEquals(parts - 1, get(help, "page"));
        press(widgets(stage()).get(0)); // back
        assertSame(BuildScreen.getInstance(), GameApp.getCurrentState());

        GameApp.openMainMenu();
        press(labeled(stage(), "SETTINGS"));
        assertSame(SettingsScreen.getInstance(), GameApp.getCurrentState());
        Widget sound = widgets(stage()).get(1), volume = widgets(stage()).get(2);
        press(sound);
        assertFalse(SoundManager.isEnabled());
        press(sound);
        assertTrue(SoundManager.isEnabled());
        // The handle starts at the right end; dragged to the middle of the track it gives half volume.
        int handle = volume.getWidth() / 10, y = Gdx.graphics.getHeight() - volume.getY() - volume.getHeight() / 2;
        // Touch-down lands at the handle's centre, half a handle width inside the right end, so
        // the drag takes hold of the handle.
        stage().touchDown(volume.getX() + volume.getWidth() - handle / 2, y, 0, 0);
        stage().touchDragged(volume.getX() + volume.getWidth() / 2, y, 0);
        stage().touchUp(volume.getX() + volume.getWidth() / 2, y, 0, 0);
        app.render();
        assertEquals(0.5f, SoundManager.getVolume(), 0.001f);
        press(widgets(stage()).get(0)); // back
        assertSame(MainMenuScreen.getInstance(), GameApp.getCurrentState());
    }

    @Test
    public void pauseDuringPlayOpensThePauseMenu() throws Exception {
        // A saved cabin gives chapter 1, mode 2, level 1 a machine for the camera to follow once
        // the game starts.
        LevelRepository.getInstance().GetLevelByNumber(1, 2, 1).AddDetailSaver(new DetailDto(DetailType.CABIN, 2, 2, 0, false, 1));
        LevelsScreen.getInstance().startLevel(1, 2, 1);
        GameApp.openGame();
        app.render();
        // pause is called on the app the way the platform calls it, and during play it must switch
        // to the pause menu.
        app.pause();
        assertSame(PauseMenuScreen.getInstance(), GameApp.getCurrentState());
        press(labeled(stage(), "RESUME"));
        assertSame(GameScreen.getInstance(), GameApp.getCurrentState());
        app.pause();
        // The restarted run's view starts on the machine, wherever the last run left the view.
        WorldScene.getInstance().setPosition(5000, 0);
        press(labeled(stage(), "RESTART"));
        assertSame(GameScreen.getInstance(), GameApp.getCurrentState());
        // The camera works in view units, 100 per world unit, so the tolerance of 50 is half a
        // world unit around the machine's x.
        assertEquals(WorldScene.getInstance().getTarget().getX() * 100, WorldScene.getInstance().getCameraPosition().x, 50);
        app.pause();
        press(labeled(stage(), "LEAVE"));
        // Leaving the level returns to level selection, not to the main menu.
        assertSame(LevelsScreen.getInstance(), GameApp.getCurrentState());
    }
}
