// Stands in for Kotlin's platform implementations holder (kotlin.internal), which picks the default Random.
package o2;

import app.util.Measure;
import app.util.RandomHolder;

public class b_2 {
    /** The implementations in use. */
    public static final b_2 a = new b_2();

    /** The default platform random: a thread-local java.util.Random. */
    public Measure a() {
        return new RandomHolder();
    }
}
