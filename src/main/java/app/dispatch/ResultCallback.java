/*
 * Callback that ResultRunnable calls with each TaskResult it carries.
 */
package app.dispatch;

/**
 * Told every finished task's result, whatever its outcome.
 */
public interface ResultCallback {
    void onResult(TaskResult result);
}
