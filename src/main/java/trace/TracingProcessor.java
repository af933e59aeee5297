/*
 * Rebuilds a registrar's component list so that each named component's factory runs inside a trace
 * section labelled with its name. Unnamed components are passed through unchanged, and the list
 * keeps the registrar's order.
 */
package trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingProcessor implements ComponentRegistrarProcessor {
  public TracingProcessor() {
  }

  @Override
  public List processRegistrar(ComponentRegistrar registrar) {
    List processed = new ArrayList<>();
    for (Component component : registrar.getComponents()) {
      String name = component.getName();
      if (name != null) {
        // Wrap the factory of each named component in a trace section
        Component original = component;
        // The lambda captures original because component is reassigned here.
        component = component.withFactory(container -> {
          try {
            Trace.begin(name);
            return original.getFactory().create(container);
          } finally {
            // Runs even when create throws, so each begin is matched by an end.
            Trace.end();
          }
        });
      }
      processed.add(component);
    }
    return processed;
  }
}
