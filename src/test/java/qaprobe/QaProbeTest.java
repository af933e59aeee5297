package qaprobe;

import static org.mockito.Mockito.*;
import app.core.DesktopHost;
import app.core.GameApp;
import app.physics.Matter;
import app.physics.WorldManager;
import app.screens.credits.CreditsScreen;
import app.screens.pause.PauseScreen;
import app.storage.LevelRepository;
import app.terrain.WorldScene;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.ixtarex.gearlink.enums.DetailType;
import com.ixtarex.gearlink.state.DetailDto;
import com.ixtarex.gearlink.state.LevelDto;
import game.blocks.MetalSpinner;
import java.nio.IntBuffer;
import org.junit.Test;

public class QaProbeTest {
    @Test
    public void probe() throws Exception {
        GameApp gameApp = new GameApp(new DesktopHost());
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, i.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
                .when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = spy(Gdx.graphics);
        doReturn(1280).when(Gdx.graphics).getWidth();
        doReturn(720).when(Gdx.graphics).getHeight();
        Box2D.init();
        LevelRepository.release();
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
        gameApp.create();
        while (!(GameApp.getCurrentState() instanceof PauseScreen)) gameApp.render();
        Gdx.input = mock(Input.class);
        int mode = Integer.parseInt(System.getProperty("qa.mode", "1"));
        GameApp.setCurrentLevel(null);
        LevelDto state = LevelRepository.getInstance().GetLevelByNumber(1, mode, Integer.getInteger("qa.num", 1));
        state.ClearDetailSavers();
        state.AddDetailSaver(new DetailDto(DetailType.CABIN, 2, 2, 0, false, 1));
        if (mode == 2) state.AddDetailSaver(new DetailDto(DetailType.JET_MOTOR, 2, 1, 0, false, 2));
        CreditsScreen.getInstance().startLevel(1, mode, Integer.getInteger("qa.num", 1));
        GameApp.openEditor();
        GameApp.openResult();
        for (Matter m : WorldManager.matters) System.out.println("start " + m + " " + m.getPosition() + " area " + m.getArea());
        java.util.List<Matter> all = new java.util.ArrayList<>();
        for (Matter m : WorldManager.matters) all.add(m);
        int frames = Integer.getInteger("qa.frames", 600);
        for (int f = 0; f < frames; f++) {
            GameApp.getCurrentState().update(0.017f);
            for (Matter m : all) if (m.isDestroyed()) { System.out.println("frame " + f + " destroyed " + m); }
            all.removeIf(Matter::isDestroyed);
        }
        for (Matter m : all) System.out.println("end " + m + " " + m.getPosition() + " ang " + m.getAngle2());
        System.out.println("caught " + state);
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }
}
