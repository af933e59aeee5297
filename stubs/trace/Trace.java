// Stands in for AndroidX tracing's Trace: hands sections on to android.os.Trace.
package trace;

public final class Trace {
    private Trace() {
    }

    public static void begin(String name) {
        android.os.Trace.beginSection(name);
    }

    public static void end() {
        android.os.Trace.endSection();
    }
}
