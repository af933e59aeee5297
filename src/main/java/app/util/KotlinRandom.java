package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract int source with one shared platform default. DEFAULT forwards to that default on every
 * call instead of holding a generator itself.
 */
public abstract class KotlinRandom {

	public static final Default DEFAULT = new Default(null);

	public static final KotlinRandom getDefault() {
		return defaultRandom;
	}

	public abstract int nextInt();

	private static final KotlinRandom defaultRandom = o2.PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();

	/**
	 * Holds no random of its own. nextInt() asks the default at call time, so it always
	 * follows defaultRandom.
	 */
	public static final class Default extends KotlinRandom implements Serializable {

		@Override
		public int nextInt() {
			return getDefault().nextInt();
		}

		private Default() {
		}

		/**
		 * The marker argument is ignored; this only reaches the private constructor, which is how
		 * DEFAULT is built.
		 */
		public Default(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
