/*
 * Reads the current status from the view model's repository and, when that succeeds, may publish
 * the returned IP. The IP is posted into the LiveData held by settingsStore only when the records
 * LiveData currently holds false.
 */
package app.account

import com.pq.hosting.domain.response.PublicIpResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Mevcut public IP adresini çekme işlemini yönetir.
 */
class FetchPublicIpJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<PublicIpResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<PublicIpResponse> = invoke()

    // The names this job reads, handed on to the view model's members.
    private val MainViewModel.account_repo get() = repository
    @Suppress("UNCHECKED_CAST")
    private val MainViewModel.subscription get() = settingsStore as Lazy<MutableLiveData<Any?>>
    private fun <T> LiveData<T>.d(): T? = value
    private fun MutableLiveData<Any?>.i(value: Any?) = postValue(value)

    suspend operator fun invoke(): Result<PublicIpResponse> {
        return viewModel.account_repo.getStatus().onSuccess {
            val value = viewModel.records.d()
            // Null or true in records skips the post, and the Result is still returned unchanged.
            if (value == false) {
                viewModel.subscription.value.i(it.ip)
            }
        }
    }
}
