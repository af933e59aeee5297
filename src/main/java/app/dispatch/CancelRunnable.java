/*
 * Executor task that delivers one cancel notice to its dispatcher's listener.
 */
package app.dispatch;

final class CancelRunnable implements Runnable {
    /**
     * The dispatcher whose lock and listener are read when run() executes, not when the task is
     * posted.
     */
    final CancelDispatcher owner;

    CancelRunnable(final CancelDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Runs under the dispatcher's lock and tells the listener only if one is still set.
        synchronized (CancelDispatcher.getLock(owner)) {
            if (CancelDispatcher.getListener(owner) != null) CancelDispatcher.getListener(owner).onCanceled();
        }
    }
}
