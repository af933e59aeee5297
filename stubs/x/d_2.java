// Stands in for AndroidX SQLite's SupportSQLiteProgram (obfuscated name): binds arguments by 1-based index.
package x;

import java.io.Closeable;

public interface d_2 extends Closeable {
    void o(int index);

    void t(int index, long value);

    void p(int index, double value);

    void l(int index, String value);

    void w(int index, byte[] value);

    @Override
    void close();
}
