package app.ui;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.core.Assets;
import ui.groups.ExtentGroup;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.Test;

public class UiStageTest {

    private static Object get(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Presses answer i of the open dialog (1 yes, 2 no) and lets the stage see the finger lifted. */
    private static void answer(UiStage stage, int i) throws Exception {
        Widget button = ((Array<Widget>) get(ExtentGroup.class, get(UiStage.class, stage, "dialog"), "children")).get(i);
        stage.touchDown(button.getX() + 1, Gdx.graphics.getHeight() - button.getY() - 1, 0, 0);
        stage.update(0);
    }

    @Test
    public void anAnsweredChoiceHidesAndOnlyItsYesConfirms() throws Exception {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        GL20 gl = mock(GL20.class), oldGl = Gdx.gl;
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        int oldUnit = Assets.ScreenMetrics.unitSize;
        Assets.ScreenMetrics.unitSize = 100;
        try {
            UiStage stage = new UiStage() {};
            int[] confirmed = {0};
            stage.showYesNo("REMOVE  ALL  PARTS", () -> confirmed[0]++);
            answer(stage, 2);
            assertEquals(0, confirmed[0]);
            stage.showConfirm("SOME  PARTS  OVERLAP", () -> confirmed[0]++);
            answer(stage, 1);
            assertEquals(1, confirmed[0]);
            // The hidden dialog is dropped on the next update, and touches reach the stage again.
            stage.update(0);
            assertNull(get(UiStage.class, stage, "dialog"));
            assertFalse(stage.touchDown(0, 0, 0, 0));
        } finally {
            Gdx.gl = Gdx.gl20 = oldGl;
            Assets.ScreenMetrics.unitSize = oldUnit;
        }
    }
}
