package app.account

import com.pq.hosting.domain.response.UserResponse
import androidx.lifecycle.MutableLiveData
import app.actions.AuthApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kullanıcı bilgisi alma işlemini yönetir.
 */
class FetchUserJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<UserResponse> {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // The names this job reads, handed on to the view model's AuthApi and errorLive, where the user is posted (i posts a value).
    private val MainViewModel.account_repo get() = repository
    private suspend fun AuthApi.getUser() = fetchUser()
    private val MainViewModel.user get() = errorLive
    private fun <T> MutableLiveData<T>.i(value: T) = postValue(value)


    /**
     * On failure nothing is published to user; the caller gets the failed Result.
     */
    suspend operator fun invoke(): Result<UserResponse> {
        return viewModel.account_repo.getUser().onSuccess {
            viewModel.user.i(it)
        }
    }
}
