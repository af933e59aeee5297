// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name.
package s2;

public final class b_2 {
    private b_2() {
    }
}
