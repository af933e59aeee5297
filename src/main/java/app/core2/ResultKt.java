/*
 * Builds the failure form of a Result, rejecting a null exception before wrapping it in
 * Result.Failure.
 */
package app.core2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt {

    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);

    }
}
