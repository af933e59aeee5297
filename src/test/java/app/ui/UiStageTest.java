/*
 * Runs a UiStage under a headless libGDX application with a mock GL. It opens a yes/no dialog and
 * a confirm dialog and presses their buttons, reaching the private dialog and its children by
 * reflection. It checks that only a yes answer runs the callback and that a hidden dialog is
 * dropped on the next update. Gdx.gl and the static unit size are swapped in and restored in
 * finally.
 */
package app.ui;

import static org.junit.Assert.*;

import app.core.Assets;
import app.core.MockGl;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;

import org.junit.Test;

public class UiStageTest {

    /**
     * getDeclaredField sees only fields declared on that exact class, so callers name the
     * declaring class: UiStage for dialog, ExtentGroup for children.
     */
    private static Object get(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Presses answer i of the open dialog (1 yes, 2 no) and lets the stage see the finger lifted. */
    private static void answer(UiStage stage, int i) throws Exception {
        Widget button = ((Array<Widget>) get(ExtentGroup.class, get(UiStage.class, stage, "dialog"), "children")).get(i);
        // Turns the widget's position, counted up from the bottom, into touch coordinates, counted
        // down from the top, one pixel inside the button's lower-left corner.
        stage.touchDown(button.getX() + 1, Gdx.graphics.getHeight() - button.getY() - 1, 0, 0);
        stage.update(0);
    }

    @Test
    public void anAnsweredChoiceHidesAndOnlyItsYesConfirms() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        GL20 gl = MockGl.create(), oldGl = Gdx.gl;
        Gdx.gl = Gdx.gl20 = gl;
        int oldUnit = Assets.ScreenMetrics.unitSize;
        // unitSize is static, so a fixed value is set here and the old one is put back in finally.
        Assets.ScreenMetrics.unitSize = 100;
        try {
            UiStage stage = new UiStage() {};
            int[] confirmed = {0};
            stage.showYesNo("REMOVE  ALL  PARTS", () -> confirmed[0]++);
            answer(stage, 2);
            // Answering no hides the dialog without running its callback.
            assertEquals(0, confirmed[0]);
            stage.showConfirm("SOME  PARTS  OVERLAP", () -> confirmed[0]++);
            answer(stage, 1);
            assertEquals(1, confirmed[0]);
            // The hidden dialog is dropped on the next update, and touches reach the stage again.
            stage.update(0);
            assertNull(get(UiStage.class, stage, "dialog"));
            // With the dialog gone, this touch at the corner is not handled by anything, so
            // touchDown returns false.
            assertFalse(stage.touchDown(0, 0, 0, 0));
        } finally {
            Gdx.gl = Gdx.gl20 = oldGl;
            Assets.ScreenMetrics.unitSize = oldUnit;
        }
    }
}
