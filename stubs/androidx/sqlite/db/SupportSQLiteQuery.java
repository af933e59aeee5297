// Stands in for AndroidX SQLite's SupportSQLiteQuery: SQL text plus bindings replayed onto a program.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram program);
}
