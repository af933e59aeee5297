/*
 * Abstract subclass of p_2 that adds no members; only concrete subclasses can be instantiated.
 */
package m2;

public abstract class f_2 extends p_2 {
}
