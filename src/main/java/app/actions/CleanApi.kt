package app.actions

/** Marks an endpoint that needs the signed-in session. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CleanApi
