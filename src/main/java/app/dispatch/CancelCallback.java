/*
 * Listener that CancelRunnable calls, under its dispatcher's lock, after a canceled result.
 */
package app.dispatch;

/**
 * Told when a task was canceled.
 */
public interface CancelCallback {
    void onCanceled();
}
