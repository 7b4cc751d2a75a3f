// Hands on to kotlin.ExceptionsKt.addSuppressed (org.jetbrains.kotlin:kotlin-stdlib); report is the app's crash report of a caught exception (crash.report), which prints the stack trace: no crash reporter is in the build.
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }

    public static void report(Throwable error) {
        error.printStackTrace();
    }
}
