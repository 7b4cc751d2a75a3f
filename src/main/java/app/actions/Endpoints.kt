package app.actions

/**
 * Where the app's requests go. The defaults are the real hosts; the system properties
 * hosting.api.url and hosting.mirror.url point them elsewhere (a run or a test on this machine).
 */
object Endpoints {
    /**
     * The property is read on every call, so setting it later takes effect at once.
     */
    @JvmStatic
    fun apiBaseUrl(): String = System.getProperty("hosting.api.url", "https://api.example/")

    /** A fixed outside URL https://HOST/PATH, or MIRROR/HOST/PATH when a mirror is set. */
    @JvmStatic
    fun outside(url: String): String =
        System.getProperty("hosting.mirror.url")?.let { it + url.substringAfter("://") } ?: url
}
