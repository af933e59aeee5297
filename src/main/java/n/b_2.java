package n;

import android.os.CancellationSignal;

public final class b_2
{
    private a_2 b;

    private boolean a;

    private Object c;

    private boolean d;

    public interface a_2
    {
        void a();
    }

    /**
     * Caller must hold this monitor. Keeps waiting until a running a() clears d.
     */
    private void c()
    {
        while (this.d)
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

    public void a()
    {
        a_2 listener = null;
        Object cancellationSignal = null;
        // Flags change under the lock, but the callbacks below run outside it.
        synchronized (this)
        {
            // Cancellation happens at most once; later calls return at once.
            if (this.a)
            {
                return;
            }

            this.a = true;
            this.d = true;
            if (null != this.b)
            {
                listener = this.b;
            }

            if (null != this.c)
            {
                cancellationSignal = this.c;
            }
        }
        try
        {
            if (null != listener)
            {
                listener.a();
            }

            if (null != cancellationSignal)
            {
                ((CancellationSignal) cancellationSignal).cancel();
            }
        }
        finally
        {
            // d is cleared even if a callback throws, so threads waiting in c() always wake.
            synchronized (this)
            {
                this.d = false;
                notifyAll();
            }
        }
    }

    public void b(a_2 listener)
    {
        synchronized (this)
        {
            // Waits out a cancel in progress before the listener is replaced.
            c();
            if (b == listener)
            {
                return;
            }
            b = listener;
            if (!a || null == listener)
            {
                return;
            }
        }
        // Already cancelled, so the new listener fires at once, outside the lock.
        listener.a();
    }
}
