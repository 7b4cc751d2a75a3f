package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.pq.hosting.domain.response.SupportedCountry

private suspend fun RegisterViewModel.loadItems(): Result<List<SupportedCountry>> {
    val result = repository.getPlans()
    if (result.isSuccess) {
        // getOrThrow cannot throw here because success was just checked.
        val items = result.getOrThrow()
        statusLive.value = DataEvent(items)
        // Keeps a mutable copy of the loaded items; the event above receives the original list.
        errors = items.toMutableList()
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logError()
    }
    return result
}
