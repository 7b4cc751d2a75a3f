package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Clears the session history (app.ui.ClickListener kind 1), then empties the shown list. */
class RunAsyncWithCallbackCoroutine(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = viewModel.runAsyncWithCallback()
}

private suspend fun HistoryViewModel.runAsyncWithCallback(): Result<Unit> {
    // Deletes every history row
    return dataSource.clearSessionHistory().onSuccess { statusLive.value = emptyList<Any>() }
}
