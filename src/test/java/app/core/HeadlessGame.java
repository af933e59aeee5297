/*
 * Starts the libGDX headless backend the way the game tests need it, then brings a GameApp up to
 * its main menu. setUp must run before loadToMenu. It installs the mocked GL and a graphics object
 * that reports a 1280x720 screen, loads Box2D and drops any level repository instance and save
 * file left by an earlier test class.
 */
package app.core;

import static org.mockito.Mockito.*;

import app.screens.pause.MainMenuScreen;
import app.storage.LevelRepository;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.physics.box2d.Box2D;

/** The headless backend as the tests start the program: a 1280x720 screen, mocked GL, real Box2D, no saved state. */
public final class HeadlessGame {

    public static void setUp() {
        new HeadlessApplication(new ApplicationAdapter() {}, new HeadlessApplicationConfiguration());
        // Set after the application is built, because building it fills the Gdx globals; it must
        // be in place before any shader or mesh is made.
        Gdx.gl = Gdx.gl20 = MockGl.create();
        // The spy keeps every other graphics call real; doReturn is needed because when(...) would
        // first call the real getWidth on the spy.
        Gdx.graphics = spy(Gdx.graphics);
        doReturn(1280).when(Gdx.graphics).getWidth();
        doReturn(720).when(Gdx.graphics).getHeight();
        Box2D.init();
        // Release and delete go together, so the next getInstance starts from the shipped levels
        // and not from progress saved by an earlier test.
        LevelRepository.release();
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    /** Creates the app and renders until loading reaches the main menu (60 s at the most). */
    public static void loadToMenu(GameApp app) throws InterruptedException {
        app.create();
        long end = System.currentTimeMillis() + 60000;
        // On timeout the loop ends without failing; callers check which state was reached.
        while (!(GameApp.getCurrentState() instanceof MainMenuScreen) && System.currentTimeMillis() < end) {
            app.render();
            Thread.sleep(2);
        }
    }
}
