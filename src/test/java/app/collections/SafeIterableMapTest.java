/*
 * Tests that iterators over SafeIterableMap and HashedSafeIterableMap keep going when entries are
 * removed mid-walk, and that a weak iterator also returns entries added after it was made.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SafeIterableMapTest {

    /**
     * Collects keys while walking, and on reaching removeAt removes the listed keys from the map.
     */
    private static List<Object> keys(Iterator it, SafeIterableMap map, Object removeAt, Object... removed) {
        List<Object> seen = new ArrayList<>();
        while (it.hasNext()) {
            Object key = ((Map.Entry) it.next()).getKey();
            seen.add(key);
            if (key.equals(removeAt)) for (Object r : removed) map.remove(r);
        }
        return seen;
    }

    @Test
    public void iteratorsSurviveRemovalDuringIteration() {
        for (SafeIterableMap map : new SafeIterableMap[] { new SafeIterableMap(), new HashedSafeIterableMap() }) {
            for (int i = 1; i <= 5; i++) map.putIfAbsent(i, "v" + i);
            // putIfAbsent keeps the existing value and returns it.
            assertEquals("v1", map.putIfAbsent(1, "other"));
            // Removing 3 and 5 at key 2 skips them later in the walk, giving 1, 2, 4.
            assertEquals(List.of(1, 2, 4), keys(map.iterator(), map, 2, 3, 5));
            assertEquals(3, map.size());
            map.putIfAbsent(6, "v6");
            // Walking down from 6 and removing 6 and 1 there still reaches 4 and 2.
            assertEquals(List.of(6, 4, 2), keys(map.descendingIterator(), map, 6, 1));
            Iterator weak = map.weakIterator();
            map.putIfAbsent(7, "v7");
            // The weak iterator, made before 7 was added, still returns 7; removing 2 and 4 at 2
            // leaves 6 and 7.
            assertEquals(List.of(2, 6, 7), keys(weak, map, 2, 4));
            assertEquals("v6", map.remove(6));
            assertNull(map.remove(6));
        }
        HashedSafeIterableMap hashed = new HashedSafeIterableMap();
        hashed.putIfAbsent("a", 1);
        hashed.putIfAbsent("b", 2);
        // previousEntry gives the entry inserted just before, and null for the first.
        assertEquals("a", hashed.previousEntry("b").getKey());
        assertNull(hashed.previousEntry("a"));
        assertTrue(hashed.contains("a"));
        hashed.remove("a");
        assertFalse(hashed.contains("a"));
    }
}
