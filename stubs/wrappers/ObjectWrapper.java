// Stands in for Play services' ObjectWrapper (an object passed across a binder); the code uses no member of it.
package wrappers;

/**
 * Play services' ObjectWrapper wraps a value through wrap(), while this stub holds nothing.
 */
public final class ObjectWrapper {
}
