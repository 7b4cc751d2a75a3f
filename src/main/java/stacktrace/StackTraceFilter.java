package stacktrace;

/**
 * One abstract method, so an implementation can be written as a lambda.
 */
public interface StackTraceFilter {
    /** Returns a filtered version of the given stack trace. */
    StackTraceElement[] filterStackTrace(final StackTraceElement[] trace);
}
