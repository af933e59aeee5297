/*
 * A thread-safe, one-shot cancel flag with an optional listener and an optional platform signal to
 * pass the cancel on to. cancel() sets its flags under the object's monitor, runs the listener and
 * the platform cancel outside it, then clears cancelInProgress and wakes any waiters.
 * setOnCancelListener uses the same monitor and waits out a running cancel. A listener set after
 * cancellation fires at once, so a listener runs whether it is set before, during or after the
 * cancel.
 */
package androidx.core.os;

public final class CancellationSignal
{
    /**
     * Guarded by this object's monitor, as are the three fields below.
     */
    private OnCancelListener onCancelListener;

    private boolean canceled;

    /**
     * Held as Object; cancel() casts it to android.os.CancellationSignal and cancels that as well.
     */
    private Object cancellationSignalObj;

    /**
     * True from the moment cancel() claims the cancellation until its callbacks return; waiters
     * loop on it.
     */
    private boolean cancelInProgress;

    public interface OnCancelListener
    {
        void onCancel();
    }

    /**
     * Caller must hold this monitor. Keeps waiting until a running cancel() clears cancelInProgress.
     */
    private void waitForCancelFinishedLocked()
    {
        while (this.cancelInProgress)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    public void cancel()
    {
        // Local copies taken under the lock, so the callbacks below use the values seen when
        // cancel() claimed the flag.
        OnCancelListener listener = null;
        Object cancellationSignal = null;
        // Flags change under the lock, but the callbacks below run outside it.
        synchronized (this)
        {
            // Cancellation happens at most once; later calls return at once.
            if (this.canceled)
            {
                return;
            }

            this.canceled = true;
            this.cancelInProgress = true;
            if (null != this.onCancelListener)
            {
                listener = this.onCancelListener;
            }

            if (null != this.cancellationSignalObj)
            {
                cancellationSignal = this.cancellationSignalObj;
            }
        }
        try
        {
            if (null != listener)
            {
                listener.onCancel();
            }

            if (null != cancellationSignal)
            {
                ((android.os.CancellationSignal) cancellationSignal).cancel();
            }
        }
        finally
        {
            // cancelInProgress is cleared even if a callback throws, so threads waiting in
            // waitForCancelFinishedLocked() always wake.
            synchronized (this)
            {
                this.cancelInProgress = false;
                notifyAll();
            }
        }
    }

    public void setOnCancelListener(OnCancelListener listener)
    {
        synchronized (this)
        {
            // Waits out a cancel in progress before the listener is replaced.
            waitForCancelFinishedLocked();
            // Setting the same listener again returns here and never fires it a second time.
            if (onCancelListener == listener)
            {
                return;
            }
            onCancelListener = listener;
            // If not yet cancelled, the listener is only stored and fires later from cancel(); a
            // null listener just clears the old one.
            if (!canceled || null == listener)
            {
                return;
            }
        }
        // Already cancelled, so the new listener fires at once, outside the lock.
        listener.onCancel();
    }
}
