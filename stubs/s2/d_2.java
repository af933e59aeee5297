// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to kotlin-stdlib.
package s2;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    /** checkNotNullExpressionValue: throws when the expression's value is null. */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: throws when the parameter is null. */
    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
