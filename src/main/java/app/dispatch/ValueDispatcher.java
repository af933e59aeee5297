/*
 * Passes on only successful results, queueing a ValueRunnable on the executor when a value
 * callback is set; other results are dropped here. The lock is shared with ValueRunnable through
 * getLock, so both checks read the callback under the same monitor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

final class ValueDispatcher implements ResultListener {
    private final Executor executor;
    private final Object lock = new Object();
    private ValueCallback callback;

    public ValueDispatcher(final Executor executor, final ValueCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    static ValueCallback getCallback(final ValueDispatcher dispatcher) {
        return dispatcher.callback;
    }

    static Object getLock(final ValueDispatcher dispatcher) {
        return dispatcher.lock;
    }
    
    @Override
    public final void dispatch(final TaskResult result) {
        if (result.isSuccessful()) {
            synchronized (this.lock) {
                if (this.callback == null) return;
            }
            this.executor.execute(new ValueRunnable(this, result));
        }
    }
}
