package m2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

abstract class h_2 extends g_2 {
    public static final List b() {
        return EmptyList.INSTANCE;
    }

    /**
     * Size 0 returns EmptyList.INSTANCE and size 1 a new singleton; longer lists come back unchanged.
     */
    public static List c(List receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$optimizeReadOnlyList");
        int size = receiver.size();
        if (size == 0) {
            receiver = b();
        } else if (size == 1) {
            receiver = a(receiver.get(0));
        }
        return receiver;
    }
}
