/*
 * Runs the program against a mocked GameHost and checks, in one ordered test, which host calls the
 * loading, the interstitial timer and the build screen's dialogs make. Timer, the level repository
 * and the screen singletons carry state from one step to the next, so reordering the steps changes
 * the expected counts. start, press, labeled and dialog come from ScreensTest.
 */
package app.core;

import static app.screens.ScreensTest.*;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import app.screens.credits.LevelsScreen;
import app.storage.LevelRepository;
import build.ui.BuildStage;
import game.types.ShowPhase;

import com.badlogic.gdx.Gdx;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The program's requests to the platform host (a Mockito mock of GameHost): the banner on loading,
 * interstitials from Timer's checks, and the tutorial and review prompts of the build screen.
 */
public class HostCallsTest {
    private final GameHost host = mock(GameHost.class);

    @AfterClass
    public static void cleanUp() {
        Gdx.files.local(LevelRepository.FILE_NAME).delete();
    }

    @Test
    public void hostCallsReachTheHost() throws Exception {
        // Loading asks for the banner, then waits while the host is still showing it.
        when(host.getShowPhase()).thenReturn(ShowPhase.SHOWING, ShowPhase.SHOWING, ShowPhase.SHOWN_SUCCESS);
        // Mockito answers SHOWING twice and then SHOWN_SUCCESS on every later call; loading stops
        // polling at the first answer that is not SHOWING, hence exactly three calls.
        start(host);
        verify(host).showBanner();
        verify(host, times(3)).getShowPhase();

        // Time in the build and play screens counts toward an interstitial: at a level start past
        // 126 s, on the vehicle-lost or summary screen past 132 s; each shown one starts the count anew.
        Timer.clear();
        // Trace: the timer starts from zero, a level starts, and 130 s are added.
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        Timer.add(130f);
        // 130 s is under this screen's 132 s threshold, so no interstitial shows yet.
        GameApp.openCabinDestroyed();
        verify(host, never()).showInterstitial();
        // 130 s passes the 126 s threshold of a level start: one interstitial shows and the count
        // restarts, so the next start shows none.
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        LevelsScreen.getInstance().startLevel(1, 0, 1);
        verify(host, times(1)).showInterstitial();
        // 133 s passes 132 s on the vehicle-lost screen, which brings the second interstitial.
        Timer.add(133f);
        GameApp.openCabinDestroyed();
        verify(host, times(2)).showInterstitial();

        // Build screen prompts: the tutorial video until it is seen, the review once from level 7
        // of chapter 4.
        GameApp.openBuild();
        // The build dialog is found by its OK label and pressed; this press asks the host for the
        // tutorial.
        press(labeled(dialog(BuildStage.getInstance()), "OK"));
        verify(host).showTutorial();
        LevelsScreen.getInstance().startLevel(4, 0, 6);
        // Level 6 of chapter 4 comes before the review point, so its OK press leaves the store
        // unopened.
        press(labeled(dialog(BuildStage.getInstance()), "OK"));
        verify(host, never()).openStore();
        LevelsScreen.getInstance().startLevel(4, 0, 7);
        // From level 7 the dialog offers YES, which opens the store.
        press(labeled(dialog(BuildStage.getInstance()), "YES"));
        verify(host).openStore();
        GameApp.openBuild();
        press(labeled(dialog(BuildStage.getInstance()), "OK"));
        // Three of the dialogs so far have asked for the tutorial, and the store was opened only
        // that once.
        verify(host, times(3)).showTutorial();
        verify(host, times(1)).openStore();
    }
}
