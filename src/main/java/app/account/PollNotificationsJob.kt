package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PollNotificationsJob(private val viewModel: AutoConnectJob, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val memoryRepo = viewModel.repository.notificationsDao
        // Deletes every stored notification; nothing is sent to the backend.
        memoryRepo.clear()
    }
}
