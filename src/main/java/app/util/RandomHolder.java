/*
 * Hands out the Random kept in this holder's own RandomStorage. If the storage returns null,
 * Kotlin's Intrinsics check fails with a NullPointerException.
 */
package app.util;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomHolder extends RandomSource {
	
	private final RandomStorage implStorage;

	public RandomHolder() {
		implStorage = new RandomStorage();
	}
	
	@Override
	public Random getRandom() {
		Random random = this.implStorage.get();
		Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
		return random;
    }
}
