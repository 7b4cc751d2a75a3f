package app.account

import com.pq.hosting.domain.response.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kullanıcı bilgisi alma işlemini yönetir.
 */
class FetchUserJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<UserResponse> {

    /**
     * On failure nothing is published to user; the caller gets the failed Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<UserResponse> {
        return viewModel.repository.fetchUser().onSuccess {
            viewModel.errorLive.postValue(it)
        }
    }
}
