/*
 * Runs a Retrofit call, turning handleResponse's value into success and any thrown Throwable into
 * failure.
 */
package app.actions

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

suspend inline fun <T> CoroutineScope.safeCall(block: suspend () -> Response<T>): Result<T> = try {
    Result.success(handleResponse(block()))
} catch (e: Throwable) {
    Result.failure(e)
}
