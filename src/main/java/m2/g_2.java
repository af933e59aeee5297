package m2;

import java.util.Collections;
import java.util.List;

abstract class g_2 {
    /**
     * Returns an immutable list holding exactly this one element.
     */
    public static final List a(Object element) {
        List single = Collections.singletonList(element);
        s2.d_2.c(single, "java.util.Collections.singletonList(element)");
        return single;
    }
}
