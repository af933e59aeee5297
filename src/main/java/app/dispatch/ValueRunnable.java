/*
 * Runs on the dispatcher's executor. Under the dispatcher's lock it delivers the result's value to
 * onValue, and does nothing if no callback is set when it runs.
 */
package app.dispatch;

final class ValueRunnable implements Runnable {
    final ValueDispatcher owner;
    final TaskResult result;

    ValueRunnable(final ValueDispatcher owner, final TaskResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (ValueDispatcher.getLock(owner)) {
            if (ValueDispatcher.getCallback(owner) != null) {
                ValueDispatcher.getCallback(owner).onValue(result.getValue());
            }
        }
    }
}
