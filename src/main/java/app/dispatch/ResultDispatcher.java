/*
 * Hands every task result, whatever its outcome, to the executor wrapped in a ResultRunnable; the
 * error and value dispatchers filter results first. The callback is checked under the lock, which
 * is released before execute, so it is not held while the executor is called.
 */
package app.dispatch;

import java.util.concurrent.Executor;

final class ResultDispatcher implements ResultListener {
    private final Executor executor;
    private final Object lock = new Object();
    private ResultCallback callback;

    public ResultDispatcher(final Executor executor, final ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    static ResultCallback getCallback(final ResultDispatcher dispatcher) {
        return dispatcher.callback;
    }

    static Object getLock(final ResultDispatcher dispatcher) {
        return dispatcher.lock;
    }
    
    @Override
    public final void dispatch(final TaskResult result) {
        synchronized (this.lock) {
            if (this.callback == null) return;
        }
        this.executor.execute(new ResultRunnable(this, result));
    }
}
