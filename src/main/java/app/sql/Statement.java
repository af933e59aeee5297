/*
 * obtain reuses the smallest idle statement whose capacity fits, or else builds a new one. Callers
 * then bind arguments, read getSql and bindTo, and call release to return the object. Every pool
 * access locks POOL.
 */
package app.sql;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Holds argument bindings by index and replays them onto another program through bindTo. Instances are
 * pooled by capacity.
 */
public class Statement implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * The pool is keyed by capacity, so at most one idle statement per capacity is kept; releasing
     * a second statement of the same capacity replaces the first.
     */
    static final TreeMap<Integer, Statement> POOL = new TreeMap<>();
    private volatile String sql;
    final int capacity;
    // binding kind per argument: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob
    private final int[] types;
    final long[] longs;
    final String[] strings;
    final byte[][] blobs;
    final double[] doubles;
    int argCount;

    private Statement(int capacity) {
        this.capacity = capacity;
        // SQLite argument indexes start at 1, so each array has one extra slot and slot 0 stays
        // unused.
        int slots = capacity + 1;
        this.types = new int[slots];
        this.longs = new long[slots];
        this.doubles = new double[slots];
        this.strings = new String[slots];
        this.blobs = new byte[slots][];
    }

    private static void trimPool() {
        // Once more than 15 statements are idle, the largest capacities are dropped until 10
        // remain; 16 idle statements give an excess of 6.
        if (POOL.size() <= 15) {
            return;
        }
        int excess = POOL.size() - 10;
        Iterator<Integer> it = POOL.descendingKeySet().iterator();
        while (true) {
            int nextExcess = excess - 1;
            if (excess <= 0) {
                return;
            }
            it.next();
            it.remove();
            excess = nextExcess;
        }
    }

    public static Statement obtain(String sql, int capacity) {
        synchronized (POOL) {
            // ceilingEntry gives the smallest capacity that is at least the one asked for. A
            // request for 3, with pooled capacities 2 and 8, takes the 8.
            Map.Entry<Integer, Statement> ceilingEntry = POOL.ceilingEntry(capacity);
            if (ceilingEntry != null) {
                POOL.remove(ceilingEntry.getKey());
                Statement statement = ceilingEntry.getValue();
                // argCount becomes the requested count, not the pooled capacity, so in that
                // example bindTo replays only indexes 1 to 3.
                statement.init(sql, capacity);
                return statement;
            }
        }
        Statement statement = new Statement(capacity);
        statement.init(sql, capacity);
        return statement;
    }

    void init(String sql, int argCount) {
        // Bindings are not reset here, so every index up to argCount has to be bound again after
        // obtain. Otherwise bindTo replays the kind and value left from earlier use.
        this.sql = sql;
        this.argCount = argCount;
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(Integer.valueOf(this.capacity), this);
            trimPool();
        }
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void close() {
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= this.argCount; i++) {
            int type = this.types[i];
            if (type != 1) {
                if (type == 2) {
                    program.bindLong(i, this.longs[i]);
                } else if (type == 3) {
                    program.bindDouble(i, this.doubles[i]);
                } else if (type == 4) {
                    program.bindString(i, this.strings[i]);
                } else if (type == 5) {
                    program.bindBlob(i, this.blobs[i]);
                }
            } else {
                program.bindNull(i);
            }
        }
    }

    @Override
    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }
}
