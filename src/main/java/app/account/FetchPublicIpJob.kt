package app.account

import com.pq.hosting.domain.response.PublicIpResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Mevcut public IP adresini çekme işlemini yönetir.
 */
class FetchPublicIpJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<PublicIpResponse> {

    /**
     * The fetched IP is pushed only when records reports exactly false; a null or true value skips
     * it.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PublicIpResponse> {
        return viewModel.repository.getStatus().onSuccess {
            val value = viewModel.records.value
            if (value == false) {
                (viewModel.settingsStore.value as MutableLiveData<Any?>).postValue(it.ip)
            }
        }
    }
}
