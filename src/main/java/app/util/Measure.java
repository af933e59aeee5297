package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Measure {

	public static final ZeroMeasure ZERO = new ZeroMeasure(null);

	public static final Measure getDefault() {
		return DEFAULT;
	}

	public abstract int magnitude();

	private static final Measure DEFAULT = o2.PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();

	/**
	 * Holds no magnitude of its own. magnitude() asks the default at call time, so it always
	 * follows DEFAULT.
	 */
	public static final class ZeroMeasure extends Measure implements Serializable {

		@Override
		public int magnitude() {
			return getDefault().magnitude();
		}

		private ZeroMeasure() {
		}

		public ZeroMeasure(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
