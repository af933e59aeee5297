// Stands in for Kotlin's platform implementations holder (kotlin.internal), which picks the default Random.
package o2;

import app.util.KotlinRandom;
import app.util.RandomHolder;

public class PlatformImplementations {
    /** The implementations in use. */
    public static final PlatformImplementations IMPLEMENTATIONS = new PlatformImplementations();

    /** The default platform random: a thread-local java.util.Random. */
    public KotlinRandom defaultPlatformRandom() {
        return new RandomHolder();
    }
}
