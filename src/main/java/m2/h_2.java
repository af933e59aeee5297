package m2;

import java.util.List;

abstract class h_2 extends g_2 {
    public static final List b() {
        return r_2.a;
    }

    /**
     * Size 0 returns r_2.a and size 1 a new singleton; longer lists come back unchanged.
     */
    public static List c(List receiver) {
        s2.d_2.d(receiver, "$this$optimizeReadOnlyList");
        int size = receiver.size();
        if (size == 0) {
            receiver = b();
        } else if (size == 1) {
            receiver = a(receiver.get(0));
        }
        return receiver;
    }
}
