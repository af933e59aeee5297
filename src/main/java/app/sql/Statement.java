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
     * Keyed by capacity, so at most one pooled Statement exists per capacity. Access is guarded by
     * locking this map.
     */
    static final TreeMap POOL = new TreeMap();
    private volatile String sql;
    final int capacity;
    // binding kind per argument: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob
    private final int[] types;
    final long[] longs;
    final String[] strings;
    final byte[][] blobs;
    final double[] doubles;
    int argCount;

    /**
     * Arrays get capacity + 1 slots because argument indexes start at 1, so slot 0 is never used.
     */
    private Statement(int capacity) {
        this.capacity = capacity;
        int i = capacity + 1;
        this.types = new int[i];
        this.longs = new long[i];
        this.doubles = new double[i];
        this.strings = new String[i];
        this.blobs = new byte[i][];
    }

    /**
     * Called with POOL locked. Once the pool holds more than 15 entries, it drops the largest
     * capacities until 10 remain; for example, 16 entries lose their 6 largest.
     */
    private static void trimPool() {
        TreeMap treeMap = POOL;
        if (treeMap.size() <= 15) {
            return;
        }
        int i2 = treeMap.size() - 10;
        Iterator it = treeMap.descendingKeySet().iterator();
        while (true) {
            int i3 = i2 - 1;
            if (i2 <= 0) {
                return;
            }
            it.next();
            it.remove();
            i2 = i3;
        }
    }

    /**
     * Takes the smallest pooled Statement whose capacity is at least the request. For example,
     * asking for 3 with 2, 4 and 8 pooled returns the 4. argCount is set to the requested count,
     * not to the capacity.
     */
    public static Statement obtain(String str, int capacity) {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            Map.Entry ceilingEntry = treeMap.ceilingEntry(capacity);
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                Statement statement = (Statement) ceilingEntry.getValue();
                statement.init(str, capacity);
                return statement;
            }
        }
        Statement statement2 = new Statement(capacity);
        statement2.init(str, capacity);
        return statement2;
    }

    void init(String str, int i) {
        this.sql = str;
        this.argCount = i;
    }

    public void release() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            // Any Statement already pooled under the same capacity is replaced by this one.
            treeMap.put(Integer.valueOf(this.capacity), this);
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

    /**
     * Replays indexes 1 to argCount in order, dispatching on the kind recorded for each.
     */
    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= this.argCount; i++) {
            int i2 = this.types[i];
            if (i2 != 1) {
                if (i2 == 2) {
                    program.bindLong(i, this.longs[i]);
                } else if (i2 == 3) {
                    program.bindDouble(i, this.doubles[i]);
                } else if (i2 == 4) {
                    program.bindString(i, this.strings[i]);
                } else if (i2 == 5) {
                    program.bindBlob(i, this.blobs[i]);
                }
            } else {
                program.bindNull(i);
            }
        }
    }

    @Override
    public void bindString(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override
    public void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public void bindBlob(int i, byte[] bArr) {
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }
}
