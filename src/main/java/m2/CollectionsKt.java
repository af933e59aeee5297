/*
 * Provides the shared empty list and shrinks read-only lists to compact forms, using the inherited
 * single-element builder.
 */
package m2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

abstract class CollectionsKt extends CollectionsJvmKt {
    public static final List emptyList() {
        return EmptyList.INSTANCE;
    }

    /**
     * Size 0 returns EmptyList.INSTANCE and size 1 a new singleton; longer lists come back unchanged.
     */
    public static List optimizeReadOnlyList(List receiver) {
        // A null receiver fails here, with the parameter name in the message, before size is read.
        Intrinsics.checkNotNullParameter(receiver, "$this$optimizeReadOnlyList");
        int size = receiver.size();
        if (size == 0) {
            receiver = emptyList();
        } else if (size == 1) {
            receiver = listOf(receiver.get(0));
        }
        return receiver;
    }
}
