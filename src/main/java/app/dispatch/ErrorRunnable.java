/*
 * Runs on the dispatcher's executor. While holding the dispatcher's lock, it passes the result's
 * exception to the error callback, if one is set, after unwrapping it with Exceptions.unwrap and
 * casting it to Exception.
 */
package app.dispatch;

import app.util.Exceptions;

final class ErrorRunnable implements Runnable {
    final ErrorDispatcher owner;
    final TaskResult result;

    ErrorRunnable(final ErrorDispatcher owner, final TaskResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (ErrorDispatcher.getLock(owner)) {
            if (ErrorDispatcher.getCallback(owner) != null) {
                ErrorDispatcher.getCallback(owner).onError((Exception) Exceptions.unwrap(result.getException()));
            }
        }
    }
}
