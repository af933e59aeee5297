// Stands in for Kotlin's EmptyList holder (obfuscated name); hands on to kotlin-stdlib's emptyList().
package m2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    /** The shared empty read-only list. */
    public static final List a = CollectionsKt.emptyList();

    private r_2() {
    }
}
