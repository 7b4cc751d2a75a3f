package app.account

import event.DataEvent

/**
 * Listeyi getirme işlemini yönetir.
 */
class FetchListJob(private val viewModel: MainViewModel) {

    /**
     * Also launched after a successful trial fetch, so results may refresh twice.
     */
    suspend operator fun invoke(): Result<List<*>> {
        return viewModel.account_repo.getList().onSuccess { data ->
            viewModel.result.i(DataEvent(data))
        }.onFailure {
            it.printStackTrace()
        }
    }
}
