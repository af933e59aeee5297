package m2;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ListsTest {

    @Test
    public void readOnlyListsAreOptimizedBySize() {
        assertSame(h_2.b(), h_2.c(new ArrayList<>()));
        assertTrue(h_2.b().isEmpty());
        List<String> one = h_2.c(new ArrayList<>(List.of("a")));
        assertEquals(List.of("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List<String> two = new ArrayList<>(List.of("a", "b"));
        assertSame(two, h_2.c(two));
        assertThrows(NullPointerException.class, () -> h_2.c(null));
    }
}
