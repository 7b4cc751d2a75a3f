// The app's crash report call on a caught exception (crash.report); no crash reporter is in the build, so it prints the stack trace.
package crash

fun Throwable.report() = printStackTrace()
