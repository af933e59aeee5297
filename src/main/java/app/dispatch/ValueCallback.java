/*
 * Callback for successful tasks; it receives the task's value as an Object.
 */
package app.dispatch;

/**
 * Told the value of a successful task.
 */
public interface ValueCallback {
    void onValue(Object value);
}
