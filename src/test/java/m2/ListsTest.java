/*
 * Checks optimizeReadOnlyList by size. An empty list gives the shared emptyList instance, and one
 * element gives an unmodifiable list equal to the input. Two or more elements return the very list
 * passed in, so later changes show through. A null list throws NullPointerException.
 */
package m2;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ListsTest {

    @Test
    public void readOnlyListsAreOptimizedBySize() {
        assertSame(CollectionsKt.emptyList(), CollectionsKt.optimizeReadOnlyList(new ArrayList<>()));
        assertTrue(CollectionsKt.emptyList().isEmpty());
        List<String> one = CollectionsKt.optimizeReadOnlyList(new ArrayList<>(List.of("a")));
        assertEquals(List.of("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List<String> two = new ArrayList<>(List.of("a", "b"));
        assertSame(two, CollectionsKt.optimizeReadOnlyList(two));
        assertThrows(NullPointerException.class, () -> CollectionsKt.optimizeReadOnlyList(null));
    }
}
