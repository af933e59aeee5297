// Stands in for Firebase's ComponentRegistrar: supplies a library's components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component> getComponents();
}
