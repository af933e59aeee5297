/*
 * Passes three components through TracingProcessor.processRegistrar. Named components come back
 * wrapped under the same name, and their factory runs inside a trace section named after the
 * component, seen through ShadowTrace. The unnamed one comes back as the same object, in its
 * place. A factory exception still passes out, and no section is left open.
 */
package trace;

import static org.junit.Assert.*;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingProcessorTest {

    @Test
    public void namedComponentsBuildInsideTheirOwnTraceSection() {
        List<String> sections = new ArrayList<>();
        // Records the topmost open section at the moment the factory runs, which shows it ran
        // inside its own section.
        Component named = new Component("fire-core", c -> { sections.add(ShadowTrace.getCurrentSections().peek()); return "core"; });
        Component failing = new Component("fire-bad", c -> { throw new IllegalStateException(); });
        Component unnamed = new Component(null, c -> "plain");
        ComponentRegistrar registrar = () -> List.of(named, failing, unnamed);
        List processed = new TracingProcessor().processRegistrar(registrar);
        assertEquals(3, processed.size());
        assertSame(unnamed, processed.get(2));
        Component wrapped = (Component) processed.get(0);
        assertEquals("fire-core", wrapped.getName());
        assertEquals("core", wrapped.getFactory().create(null));
        assertEquals(List.of("fire-core"), sections);
        assertThrows(IllegalStateException.class, () -> ((Component) processed.get(1)).getFactory().create(null));
        // Both the successful call and the throwing one closed their sections.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
