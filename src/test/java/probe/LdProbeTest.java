package probe;

import static org.mockito.Mockito.*;
import app.core.DesktopHost;
import app.core.GameApp;
import app.physics.Matter;
import app.physics.WorldManager;
import app.screens.credits.CreditsScreen;
import app.screens.pause.PauseScreen;
import app.storage.LevelRepository;
import app.terrain.WorldScene;
import app.machine.Motor;
import app.game.screen.GameScreen;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.ixtarex.gearlink.enums.*;
import com.ixtarex.gearlink.state.*;
import java.nio.IntBuffer;
import org.junit.Test;

public class LdProbeTest {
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
        String[] runs = System.getProperty("qa.runs", "0:1:1").split(",");
        for (String run : runs) {
        String[] p = run.split(":");
        int mode = Integer.parseInt(p[0]), num = Integer.parseInt(p[1]);
        boolean drive = p[2].equals("1");
        System.out.println("=== RUN " + run);
        GameApp.setCurrentLevel(null);
        LevelDto state = LevelRepository.getInstance().GetLevelByNumber(1, mode, num);
        state.ClearDetailSavers();
        state.ClearButtonSavers();
        if (drive) {
            state.AddDetailSaver(new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 0, 0, 0, false, 1));
            state.AddDetailSaver(new DetailDto(DetailType.MIDDLE_BATTERY, 0, 2, 0, false, 2));
            state.AddDetailSaver(new DetailDto(DetailType.CABIN, 2, 1, 0, false, 3));
            state.AddDetailSaver(new DetailDto(DetailType.SMALL_BLOCK, 5, 2, 0, false, 4));
            state.AddDetailSaver(new DetailDto(DetailType.SMALL_BLOCK, 6, 2, 0, false, 5));
            state.AddDetailSaver(new DetailDto(DetailType.ELECTRIC_DRIVE_WHEEL, 5, 0, 0, false, 6));
            ButtonDto b = new ButtonDto(ControlButtonIcon.RIGHT_ARROW, false);
            b.AddCommand(new CommandDto(1, 0, "MOVE FORWARD"));
            b.AddCommand(new CommandDto(6, 0, "MOVE FORWARD"));
            state.AddButtonSaver(b);
        } else state.AddDetailSaver(new DetailDto(DetailType.CABIN, 2, 2, 0, false, 1));
        CreditsScreen.getInstance().startLevel(1, mode, num);
        GameApp.openEditor();
        GameApp.openResult();
        java.util.List<Matter> all = new java.util.ArrayList<>();
        for (Matter m : WorldManager.matters) all.add(m);
        System.out.println("matters " + all.size());
        if (drive) GameScreen.getInstance().getStage().getClass(); 
        int frames = Integer.getInteger("qa.frames", 3600);
        Motor mo = WorldScene.getInstance().getTarget();
        for (int f = 0; f < frames; f++) {
            if (drive && f == 60) press(true);
            GameApp.getCurrentState().update(0.017f);
            for (Matter m : all) if (m.isDestroyed()) System.out.println("frame " + f + " destroyed " + m);
            all.removeIf(Matter::isDestroyed);
            if (f % 60 == 0 && WorldScene.getInstance().getTarget() != null) System.out.println("f " + f + " x " + mo.getX() + " y " + mo.getY());
            if (!(GameApp.getCurrentState() instanceof GameScreen)) { System.out.println("frame " + f + " state " + GameApp.getCurrentState()); break; }
        }
        if (drive) press(false);
        System.out.println("stars " + LevelRepository.getInstance().GetLevelByNumber(1, mode, num).GetStars() + " next unlocked " + LevelRepository.getInstance().GetLevelByNumber(1, mode, num + 1).IsUnlocked());
        }
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }
    static void press(boolean down) {
        org.mockito.ArgumentCaptor<com.badlogic.gdx.InputProcessor> input = org.mockito.ArgumentCaptor.forClass(com.badlogic.gdx.InputProcessor.class);
        verify(Gdx.input, atLeastOnce()).setInputProcessor(input.capture());
        app.game.stage.RegionDto button = (app.game.stage.RegionDto) GameScreen.getInstance().getStage().getChildren()[0];
        int x = button.getX() + 1, y = Gdx.graphics.getHeight() - button.getY() - 1;
        when(Gdx.input.isTouched(0)).thenReturn(down);
        when(Gdx.input.getX(0)).thenReturn(x);
        when(Gdx.input.getY(0)).thenReturn(y);
        if (down) input.getValue().touchDown(x, y, 0, 0); else input.getValue().touchUp(x, y, 0, 0);
    }
}
