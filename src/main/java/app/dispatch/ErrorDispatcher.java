/*
 * Forwards only failed, non-canceled task results to an error callback on the given executor.
 * dispatch checks the callback under the lock, then queues an ErrorRunnable. That runnable reads
 * the callback through the static accessors and checks it again under the same lock.
 */
package app.dispatch;

import java.util.concurrent.Executor;

final class ErrorDispatcher implements ResultListener {
    private final Executor executor;
    private final Object lock = new Object();
    private ErrorCallback callback;

    public ErrorDispatcher(final Executor executor, final ErrorCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    static ErrorCallback getCallback(final ErrorDispatcher dispatcher) {
        return dispatcher.callback;
    }

    static Object getLock(final ErrorDispatcher dispatcher) {
        return dispatcher.lock;
    }
    
    @Override
    public final void dispatch(final TaskResult result) {
        if (!result.isSuccessful() && !result.isCanceled()) {
            synchronized (this.lock) {
                if (this.callback == null) return;
            }
            this.executor.execute(new ErrorRunnable(this, result));
        }
    }
}
