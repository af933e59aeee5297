package app.util;

import java.util.Random;

/**
 * A Measure drawn from a java.util.Random that subclasses supply.
 */
public abstract class RandomSource extends Measure {

	public abstract Random getRandom();

	@Override
	public int magnitude() {
		return getRandom().nextInt();
	}
}
