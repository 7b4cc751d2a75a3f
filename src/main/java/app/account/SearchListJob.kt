package app.account

import event.DataEvent

/**
 * Sorguya göre liste arama işlemini yönetir.
 */
class SearchListJob(
    private val viewModel: MainViewModel,
    private val query: String
) {

    suspend operator fun invoke(): Result<List<*>> {
        // Results go to products, not result, so search output stays apart from the full list.
        return viewModel.account_repo.getListAccount(query).onSuccess { data ->
            viewModel.products.i(DataEvent(data))
        }.onFailure {
            // Failures are only printed; the caller still gets the failed Result.
            it.printStackTrace()
        }
    }
}
