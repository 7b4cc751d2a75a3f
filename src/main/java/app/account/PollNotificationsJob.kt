package app.account

import app.core.TaskRunner
import blocks.DelayBlock

class PollNotificationsJob(private val viewModel: AutoConnectJob) {

    suspend operator fun invoke() {
        val memoryRepo = viewModel.notificationRepository.database
        // The work runs on the notification database's dispatcher with fixed arguments 2 and
        // memoryRepo.
        TaskRunner.run(memoryRepo.dispatcher, DelayBlock(2, memoryRepo))
    }
}
