package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Passes on only canceled results, and posts a task only while a listener is set.
 */
final class CompletionNotifier implements ResultListener {
    private final Executor executor;
    private final Object lock = new Object();
    private CompletionCallback listener;
    
    public CompletionNotifier(final Executor executor, final CompletionCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static CompletionCallback getListener(final CompletionNotifier notifier) {
        return notifier.listener;
    }

    static Object getLock(final CompletionNotifier notifier) {
        return notifier.lock;
    }
    
    @Override
    public final void dispatch(final TaskResult result) {
        // The lock covers only the null check. It is released before the task is posted to the
        // executor.
        if (result.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) return;
            }
            this.executor.execute(new CompletionTask(this));
        }
    }
}
