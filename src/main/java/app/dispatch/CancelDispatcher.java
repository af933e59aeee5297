/*
 * A ResultListener that turns a canceled TaskResult into a CancelCallback call on a given
 * executor. dispatch ignores other outcomes and checks for a listener under the lock. It then
 * posts a CancelRunnable, which checks again under the same lock before calling the listener.
 */
package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Passes on only canceled results, and posts a task only while a listener is set.
 */
final class CancelDispatcher implements ResultListener {
    private final Executor executor;
    private final Object lock = new Object();
    private CancelCallback listener;
    
    public CancelDispatcher(final Executor executor, final CancelCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Static accessors through which CancelRunnable reaches the listener and the lock.
     */
    static CancelCallback getListener(final CancelDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(final CancelDispatcher dispatcher) {
        return dispatcher.lock;
    }
    
    @Override
    public final void dispatch(final TaskResult result) {
        // The lock covers only the null check. It is released before the task is posted to the
        // executor.
        if (result.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) return;
            }
            this.executor.execute(new CancelRunnable(this));
        }
    }
}
