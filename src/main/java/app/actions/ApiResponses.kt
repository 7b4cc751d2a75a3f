package app.actions

import com.pq.hosting.domain.Error
import com.pq.hosting.domain.ServerError
import com.pq.hosting.domain.response.BaseResponse
import retrofit2.Response

/** The server answered with an error; the message names it. */
class ServerException(message: String?) : Exception(message)

/** The session is missing or no longer valid (HTTP 401). */
class UnauthorizedException : Exception("Unauthorized")

/**
 * The body of a successful response; a failed one throws the exception its error maps to.
 */
fun <T> handleResponse(response: Response<T>): T {
    if (response.isSuccessful) {
        // A successful response with no body is treated as a failure, never returned as null.
        return response.body() ?: throw ServerException("Empty response")
    }
    /**
     * An error body that is missing or not valid JSON gives a null error, which falls through to
     * the 401 or generic case.
     */
    val error = response.errorBody()?.charStream()?.use {
        runCatching { GsonHolder.gson.value.fromJson(it, ServerError::class.java) }.getOrNull()
    }?.error
    throw error.toException(response.code(), response.message())
}

/** The data of a successful response; for a Unit endpoint the data may be absent. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<BaseResponse<T>>.requireData(): T = handleResponse(this).data ?: Unit as T

/** The errors the screens show on their own fields; a 401 otherwise means the session is gone. */
private fun Error?.toException(code: Int, fallback: String): Throwable =
    when (if (this == null) 0 else ErrorSwitchMap.`$SwitchMap$com$pq$hosting$domain$Error`[ordinal]) {
        // A null error maps to 0 and always takes the else branch; there ServerException carries
        // the error's name, or the HTTP status message when none was parsed.
        1 -> ActionException()
        2 -> ApiFailure()
        3 -> ValidationFailure()
        4 -> NetworkFailure()
        else -> if (code == 401) UnauthorizedException() else ServerException(this?.name ?: fallback)
    }
