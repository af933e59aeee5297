/*
 * Record of a finished task with three final fields; the accessors add only the success rule.
 */
package app.dispatch;

/**
 * The outcome of a finished task: canceled, failed with an exception, or successful with a value.
 */
public final class TaskResult {
    private final Object value;
    private final Exception exception;
    private final boolean canceled;

    public TaskResult(Object value, Exception exception, boolean canceled) {
        this.value = value;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isSuccessful() {
        // Cancellation wins: (value, null, true) is not successful, and any non-null exception
        // also makes the result unsuccessful.
        return !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Object getValue() {
        return value;
    }
}
