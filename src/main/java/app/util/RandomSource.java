/*
 * Each nextInt calls getRandom again, so a subclass may supply a different Random per call.
 */
package app.util;

import java.util.Random;

/**
 * A KotlinRandom drawn from a java.util.Random that subclasses supply.
 */
public abstract class RandomSource extends KotlinRandom {

	public abstract Random getRandom();

	@Override
	public int nextInt() {
		return getRandom().nextInt();
	}
}
