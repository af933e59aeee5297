// Stands in for Firebase's ComponentContainer: what a component factory is given to build from.
package com.google.firebase.components;

/**
 * Firebase's ComponentContainer offers get() lookups of dependencies, and this stub has no
 * methods.
 */
public interface ComponentContainer {
}
