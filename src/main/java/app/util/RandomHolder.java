package app.util;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomHolder extends RandomSource {
	
	private final RandomStorage implStorage;

	public RandomHolder() {
		implStorage = new RandomStorage();
	}
	
	/**
	 * The cast throws ClassCastException if the storage holds anything other than a Random.
	 */
	@Override
	public Random getRandom() {
		Object obj = this.implStorage.get();
		Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
		return (Random)obj;
    }
}
