// Stands in for Firebase's Component: a named factory of one instance.
package com.google.firebase.components;

/**
 * Unlike Firebase's Component, this stub keeps no provided interfaces or dependencies, only a name
 * and a factory.
 */
public final class Component {
    private final String name;
    private final ComponentFactory factory;

    public Component(String name, ComponentFactory factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory getFactory() {
        return factory;
    }

    /** The same component with another factory. */
    public Component withFactory(ComponentFactory factory) {
        return new Component(name, factory);
    }
}
