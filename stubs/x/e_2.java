// Stands in for AndroidX SQLite's SupportSQLiteQuery (obfuscated name): SQL text plus bindings replayed onto a program.
package x;

public interface e_2 {
    String a();

    void h(d_2 program);
}
