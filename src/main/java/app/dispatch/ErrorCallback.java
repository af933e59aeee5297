/*
 * Callback for failed tasks; it receives the exception that ended the task.
 */
package app.dispatch;

/**
 * Told the exception of a failed task.
 */
public interface ErrorCallback {
    void onError(Exception exception);
}
