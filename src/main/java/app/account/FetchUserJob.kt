package app.account

import com.pq.hosting.domain.response.UserResponse

/**
 * Kullanıcı bilgisi alma işlemini yönetir.
 */
class FetchUserJob(private val viewModel: MainViewModel) {

    /**
     * On failure nothing is published to user; the caller gets the failed Result.
     */
    suspend operator fun invoke(): Result<UserResponse> {
        return viewModel.account_repo.getUser().onSuccess {
            viewModel.user.i(it)
        }
    }
}
