/*
 * Represents an outcome as a plain Object: a success is the value itself, while a failure is a
 * Failure wrapper around a non-null Throwable, built by ResultKt.failure. isFailure tells the two
 * apart by an instanceof test alone.
 */
package app.core2;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result implements Serializable {

    public static final class Failure implements Serializable {

        public final Throwable exception;


        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Intrinsics.areEqual is a null-tolerant equals that defers to the exception's own
            // equals, which for Throwable is identity unless a subclass overrides it.
            return o instanceof Failure && Intrinsics.areEqual(exception, ((Result.Failure) o).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static Object success(Object value) {
        return value;
    }

    /**
     * A success value that is itself a Failure instance also reports true here.
     */
    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static final Companion COMPANION = new Companion(null);
}
