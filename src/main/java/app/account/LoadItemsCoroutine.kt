/*
 * Loads the country list for the register view model, posts it to statusLive and keeps a copy in
 * errors. The same Result goes back through LoadItemsCoroutine as Result<Any>.
 */
package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.response.SupportedCountry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun RegisterViewModel.loadItems(): Result<List<SupportedCountry>> {
    val result = repository.getPlans()
    if (result.isSuccess) {
        val items = result.getOrThrow()
        statusLive.value = DataEvent(items)
        // A new ArrayList, so later edits to errors do not alter the list already posted.
        errors = ArrayList(items)
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}

/** The job that loads the countries list into the register form. */
class LoadItemsCoroutine(private val viewModel: RegisterViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.loadItems()
}
