// Stands in for a Kotlin collections base class (obfuscated name); the code uses no member of it.
package m2;

public abstract class p_2 {
}
