/*
 * Shared dispatch entry point; CancelDispatcher implements it for canceled results.
 */
package app.dispatch;

/**
 * Receives a finished task's result; each dispatcher decides which outcomes it passes on.
 */
interface ResultListener {
    void dispatch(TaskResult result);
}
