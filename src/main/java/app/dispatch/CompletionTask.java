package app.dispatch;

final class CompletionTask implements Runnable {
    final CompletionNotifier owner;

    CompletionTask(final CompletionNotifier owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Runs under the notifier's lock and tells the listener only if one is still set.
        synchronized (CompletionNotifier.getLock(owner)) {
            if (CompletionNotifier.getListener(owner) != null) CompletionNotifier.getListener(owner).onCanceled();
        }
    }
}
