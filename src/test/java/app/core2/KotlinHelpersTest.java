/*
 * Checks three small helpers: Result's failure wrapper, Version's ordering and range checks, and
 * the default random source being kept per thread.
 */
package app.core2;

import static org.junit.Assert.*;

import app.util.KotlinRandom;
import app.util.RandomHolder;
import java.util.concurrent.FutureTask;
import org.junit.Test;

public class KotlinHelpersTest {

    @Test
    public void resultTellsFailuresFromSuccesses() {
        IllegalStateException error = new IllegalStateException("boom");
        // failure wraps the exception in a Result.Failure; two wrappers of the same exception
        // compare equal.
        Object failure = ResultKt.failure(error);
        assertTrue(Result.isFailure(failure));
        assertSame(error, ((Result.Failure) failure).exception);
        assertEquals(failure, ResultKt.failure(error));
        assertFalse(Result.isFailure(Result.success("ok")));
        // Neither a success value nor null counts as a failure.
        assertFalse(Result.isFailure(null));
        // failure rejects null at once with a NullPointerException.
        assertThrows(NullPointerException.class, () -> ResultKt.failure(null));
    }

    @Test
    public void versionsPackCompareAndRejectOutOfRangeParts() {
        assertEquals("1.5.0", Version.CURRENT.toString());
        assertEquals(new Version(1, 5, 0), Version.CURRENT);
        // 66816 is 1*65536 + 5*256 + 0, one byte for each part, consistent with parts outside 0 to
        // 255 being rejected below.
        assertEquals(66816, Version.CURRENT.hashCode());
        // Ordering goes part by part: minor 10 beats minor 9 whatever the patch, and 0.255.255 is
        // below 1.5.0.
        assertTrue(new Version(1, 10, 0).compareTo(new Version(1, 9, 255)) > 0);
        assertTrue(new Version(0, 255, 255).compareTo(Version.CURRENT) < 0);
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(-1, 0, 0));
    }

    @Test
    public void defaultRandomIsAThreadLocalRandom() throws Exception {
        RandomHolder holder = (RandomHolder) KotlinRandom.getDefault();
        // One thread gets the same Random on every call, while another thread gets a different
        // one.
        assertSame(holder.getRandom(), holder.getRandom());
        // The FutureTask runs getRandom on a new thread, and get waits for its result.
        FutureTask<Object> other = new FutureTask<>(holder::getRandom);
        new Thread(other).start();
        assertNotSame(holder.getRandom(), other.get());
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        // Twenty draws that are not all equal show the default source really produces changing
        // values.
        for (int i = 0; i < 20; i++) seen.add(KotlinRandom.DEFAULT.nextInt());
        assertTrue(seen.size() > 1);
    }
}
