/*
 * Checks two behaviours of Statement. Bindings set in any order are replayed to a
 * SupportSQLiteProgram by ascending index, and released statements go back to the static POOL,
 * from which obtain reuses them.
 */
package app.sql;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StatementTest {

    @Test
    public void bindingsReplayInIndexOrderAndStatementsArePooled() {
        Statement statement = Statement.obtain("SELECT * FROM t WHERE a = ? AND b = ? AND c = ? AND d = ? AND e = ?", 5);
        statement.bindBlob(5, new byte[] { 9 });
        statement.bindString(4, "s");
        statement.bindDouble(3, 1.5);
        statement.bindLong(2, 42L);
        statement.bindNull(1);
        List<String> calls = new ArrayList<>();
        statement.bindTo(new androidx.sqlite.db.SupportSQLiteProgram() {
            public void bindNull(int i) { calls.add(i + " null"); }
            public void bindLong(int i, long v) { calls.add(i + " long " + v); }
            public void bindDouble(int i, double v) { calls.add(i + " double " + v); }
            public void bindString(int i, String v) { calls.add(i + " string " + v); }
            public void bindBlob(int i, byte[] v) { calls.add(i + " blob " + v[0]); }
            public void close() { }
        });
        // Bindings were set from index 5 down to 1 but are replayed from 1 up to 5, each through
        // its matching bind method.
        assertEquals(List.of("1 null", "2 long 42", "3 double 1.5", "4 string s", "5 blob 9"), calls);
        assertTrue(statement.getSql().startsWith("SELECT"));

        statement.release();
        Statement reused = Statement.obtain("SELECT 1", 3);
        // The released instance is reused for a smaller argument count, 3 against its 5, with its
        // SQL and argCount replaced.
        assertSame(statement, reused);
        assertEquals("SELECT 1", reused.getSql());
        assertEquals(3, reused.argCount);
        // reused has not been released, so asking for 6 arguments has to return a different
        // instance.
        assertNotSame(reused, Statement.obtain("SELECT 2", 6));
        // Sixteen statements with argument counts 100 to 115 are each released in turn. The pool
        // keeps 10 of them, the keys 100 to 109, so its last key is 109.
        for (int i = 100; i < 116; i++) Statement.obtain("", i).release();
        assertEquals(10, Statement.POOL.size());
        assertEquals(Integer.valueOf(109), Statement.POOL.lastKey());
    }
}
