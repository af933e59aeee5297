/*
 * Base for the screens GameApp switches between: only update must be implemented, and show, hide,
 * pause and resume default to doing nothing.
 */
package app.core;

public abstract class GameState {
    public void onPause() {}
    public void onResume() {}
    public void show(GameState previousScreen) {}
    public void hide(GameState nextScreen) {}
    public abstract void update(float delta);
}
