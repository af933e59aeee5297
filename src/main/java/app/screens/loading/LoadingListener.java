/*
 * Implemented by whatever LoadingScreen.setListener receives; onFinish must tolerate being called
 * repeatedly.
 */
package app.screens.loading;

/**
 * Told when loading starts and, on every frame after the assets are loaded, that it has finished,
 * until the listener leaves the loading screen.
 */
public interface LoadingListener {
    void onStart();

    void onFinish();
}
