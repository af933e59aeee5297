/*
 * Acts as the libGDX entry point and a static hub shared by the whole app: it holds the host, the
 * current level and the current GameState. Every open* method goes through switchState, which
 * hides the old state and shows the new one, and render updates whichever state is current. create
 * first shows the loading screen; its finish callback initializes screens and sounds once and then
 * opens the main menu. setCurrentLevel and dispose call leaveLevel, which writes the board and
 * editor buttons back into the level's dto.
 */
package app.core;

import app.terrain.WorldScene;
import app.game.screen.GameScreen;
import app.gameplay.ChaptersScreen;
import app.level.Level;
import app.screens.EditorScreen;
import app.screens.credits.LevelsScreen;
import app.screens.help.HelpScreen;
import app.screens.loading.LoadingListener;
import app.screens.loading.LoadingScreen;
import app.screens.options.PauseMenuScreen;
import app.screens.pause.MainMenuScreen;
import app.screens.settings.SettingsScreen;
import app.screens.shop.CabinDestroyedScreen;
import app.screens.summary.SummaryScreen;
import app.storage.LevelRepository;
import app.terrain.BuildBoard;
import build.BuildScreen;
import game.audio.SoundManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.ixtarex.gearlink.state.LevelDto;

public class GameApp implements ApplicationListener {

    private static Level currentLevel;
    private static GameHost host;
    private static GameState currentState;
    /**
     * Set by initScreensAndSound. It keeps that method from running twice and stops render from
     * updating sound before the loops exist.
     */
    boolean started = false;

    public GameApp(GameHost host) {
        // The host is stored statically, so the most recently constructed GameApp's host is the
        // one every caller sees.
        GameApp.host = host;
    }

    // State openers
    public static void openBuild() { switchState(BuildScreen.getInstance()); }
    public static void openEditor() { switchState(EditorScreen.getInstance()); }
    public static void openSettings() { switchState(SettingsScreen.getInstance()); }

    // Accessors
    public static Level getCurrentLevel() { return currentLevel; }
    public static GameHost getHost() { return host; }
    public static GameState getCurrentState() { return currentState; }

    public static void openChapters() { switchState(ChaptersScreen.getInstance()); }

    /**
     * The synchronized check of started lets only the first call do the work, even if the loading
     * screen reports finishing more than once.
     */
    private synchronized void initScreensAndSound() {
        if (started) return;
        started = true;

        SoundManager.initLoops();

        // Pre-warm screens
        MainMenuScreen.getInstance();
        ChaptersScreen.getInstance();
        BuildScreen.getInstance();
        EditorScreen.getInstance();
        GameScreen.getInstance();
        LevelsScreen.getInstance();
        SummaryScreen.getInstance();
        CabinDestroyedScreen.getInstance();
        PauseMenuScreen.getInstance();
        HelpScreen.getInstance();
        SettingsScreen.getInstance();
        WorldScene.getInstance();
        BuildBoard.getInstance();

        // Starts the main track only after initLoops has run.
        SoundManager.playMainTrack();
    }

    public static void openGame() {
        switchState(GameScreen.getInstance());
    }

    public static void openSummary() {
        switchState(SummaryScreen.getInstance());
    }

    public static void openCabinDestroyed() {
        switchState(CabinDestroyedScreen.getInstance());
    }

    public static void openHelp() {
        switchState(HelpScreen.getInstance());
    }

    public static void openLevels() {
        switchState(LevelsScreen.getInstance());
    }

    public static void openLoading() {
        switchState(LoadingScreen.getInstance());
    }

    public static void openMainMenu() {
        switchState(MainMenuScreen.getInstance());
    }

    public static void openPauseMenu() {
        switchState(PauseMenuScreen.getInstance());
    }

    /**
     * Looks up the current level's dto by chapter, mode and number, saves the board into it and
     * reloads the editor from it. The repository is released even when no level is current.
     * currentLevel itself is left unchanged.
     */
    public static void leaveLevel() {
        // Persist or store current level result to repository dto here
        if(currentLevel != null){
            LevelDto level = LevelRepository.getInstance().GetLevelByNumber(
                    currentLevel.getChapter(), currentLevel.getMode(), currentLevel.getNumber());

            BuildBoard.getInstance().saveDetails(level);
            // The editor's buttons are written into the same dto before loadLevel reads it back,
            // so the reload keeps them.
            EditorScreen.getInstance().saveButtons(level);
            EditorScreen.getInstance().loadLevel(level);
        }
        LevelRepository.release();

    }

    public static void setCurrentLevel(Level level) {
        // Compared by identity, so setting the same level again saves nothing.
        if (currentLevel == level) return;

        if (currentLevel != null) {
            // The outgoing level is saved before the field changes, because leaveLevel reads
            // currentLevel to find the dto.
            leaveLevel();
        }

        currentLevel = level;
    }

    private static void switchState(GameState next) {
        // hide runs while the old state is still current, and show runs after the switch with the
        // old state passed in. Passing null leaves no state, and render then draws nothing.
        if (currentState != null) currentState.hide(next);

        GameState previous = currentState;
        currentState = next;

        if (currentState != null) {
            currentState.show(previous);
        }
    }

    @Override public void create() {
        // The listener is set before the loading screen is shown, so that its callbacks are in
        // place from the start.
        LoadingScreen.getInstance().setListener(new LoadingListener() {
            @Override public void onStart() {
                AdService.showBanner();
            }

            @Override public void onFinish() {
                // While the host's banner is still loading, the app stays on the loading screen and
                // initScreensAndSound does not run; a banner that failed to load does not hold it.
                if (AdService.isLoaded()) {
                    initScreensAndSound();
                    switchState(MainMenuScreen.getInstance());
                }
            }
        });

        // The loading screen is the first state; nothing else is opened until onFinish succeeds.
        switchState(LoadingScreen.getInstance());
    }

    @Override public void resize(int width, int height) {
    }

    @Override public void pause() {
        if (currentState != null) currentState.onPause();
    }

    @Override public void resume() {
        if (currentState != null) currentState.onResume();
    }

    @Override public void dispose() {
        // The level is saved before any asset is disposed. An exception from Assets.disposeAll
        // skips the ad-service dispose and is not rethrown.
        leaveLevel();
        try {
            Assets.disposeAll();
            AdService.getInstance().dispose();
        } catch (Exception ignored) {}
    }

    @Override public void render() {
        // Clears to opaque black every frame before the current state updates and draws.
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (currentState != null) currentState.update(Gdx.graphics.getDeltaTime());

        if (started) SoundManager.update();
    }
}
