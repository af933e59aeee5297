/*
 * Builds a Mockito GL20 on which libGDX shader programs can be created: every shader and program
 * gets handle 1, and every shader query reports 1.
 */
package app.core;

import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

/** libGDX 1.11.0's headless backend leaves Gdx.gl null: a GL whose shaders compile and link. */
public final class MockGl {

    public static GL20 create() {
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        // Program queries report 1 only for link status; every other query, such as attribute or
        // uniform counts, reports 0.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        return gl;
    }
}
