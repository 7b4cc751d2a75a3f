package event

/** A view model's request state, posted to its status: loading, done with data, or failed. */
sealed class NetworkState(@JvmField val data: Any?, @JvmField val error: Throwable?)

/**
 * All three states share both fields, so a reader checks the subclass before trusting data or
 * error.
 */
class LoadingEvent(data: Any?, error: Throwable?) : NetworkState(data, error)

/** The request succeeded with its data. */
class ResultEvent(data: Any?, error: Throwable?) : NetworkState(data, error)

/** The request failed; handled is set once the error has been shown. */
class ErrorEvent(data: Any?, error: Throwable?) : NetworkState(data, error) {
    @JvmField
    var handled: Boolean = false
}
