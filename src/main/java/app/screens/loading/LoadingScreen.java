/*
 * Is the singleton first state that starts loading on its first show and polls the Preloader each
 * frame. It reports start and finish to one listener.
 */
package app.screens.loading;

import app.core.GameState;
import app.core.Preloader;

/**
 * The first screen: starts the Preloader once and advances it each frame. Draws nothing, since
 * nothing is loaded yet.
 */
public class LoadingScreen extends GameState {
    private static LoadingScreen instance;
    /**
     * Must be set before show, since show and update call it without a null check.
     */
    private LoadingListener listener;
    private boolean started;
    /**
     * Latches true once the Preloader reports done, and is never cleared.
     */
    private boolean loaded;

    private LoadingScreen() {}

    public static LoadingScreen getInstance() {
        if (instance == null) instance = new LoadingScreen();
        return instance;
    }

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(GameState previousScreen) {
        // Later shows return here, so loading and onStart happen only once.
        if (started) return;
        started = true;
        Preloader.startLoading();
        listener.onStart();
    }

    @Override
    public void update(float delta) {
        // Preloader.update returns true only once; after that the listener is asked again each
        // frame, so it can wait (for the banner) before it moves on.
        if (!loaded) loaded = Preloader.update();
        if (loaded) listener.onFinish();
    }
}
