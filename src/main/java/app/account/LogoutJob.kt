package app.account

import event.DataEvent

/**
 * Çıkış yapma işlemini yönetir.
 */
class LogoutJob(private val viewModel: MainViewModel) {

    suspend operator fun invoke(): Result<Unit> {
        // Only a successful logout emits on failure; a failed logout emits nothing.
        return viewModel.account_repo.logout().onSuccess {
            viewModel.failure.i(DataEvent(Unit))
        }
    }
}
