/*
 * Holds the single-element list builder that CollectionsKt inherits and uses for one-element
 * lists.
 */
package m2;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

abstract class CollectionsJvmKt {
    /**
     * Returns an immutable list holding exactly this one element.
     */
    public static final List listOf(Object element) {
        List single = Collections.singletonList(element);
        // Throws if singletonList returned null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(single, "java.util.Collections.singletonList(element)");
        return single;
    }
}
