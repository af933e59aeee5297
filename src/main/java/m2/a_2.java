/*
 * Abstract subclass of e_2 that adds no members; only concrete subclasses can be instantiated.
 */
package m2;

public abstract class a_2 extends e_2 {
}
