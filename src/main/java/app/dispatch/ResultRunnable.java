/*
 * Executor task that hands one TaskResult to a ResultDispatcher's callback.
 */
package app.dispatch;

final class ResultRunnable implements Runnable {
    /**
     * Fixed when the task is built; the callback is looked up only when run() executes, and both
     * of its reads happen under the lock.
     */
    final TaskResult result;
    final ResultDispatcher owner;

    ResultRunnable(final ResultDispatcher owner, final TaskResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Reads and calls the dispatcher's callback under its lock, so a callback cleared before
        // the runnable runs gets nothing.
        synchronized (ResultDispatcher.getLock(owner)) {
            if (ResultDispatcher.getCallback(owner) != null) ResultDispatcher.getCallback(owner).onResult(result);
        }
    }
}
