package app.util;

/**
 * Static helper holder with a private constructor; unwrap passes non-null values through
 * unchanged, typed as Object.
 */
public final class Exceptions {

	private Exceptions() {
	}

	/**
	 * Returns the value itself; a null value throws NullPointerException.
	 */
	public static Object unwrap(Object value) {
		if (value == null) {
			throw new NullPointerException("null reference");
		}
		return value;
	}
}
