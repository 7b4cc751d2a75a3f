package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * First-time setup, run while the configured flag is unset: the user and the subscription list are
 * fetched, and the home screen then stores the subscriptions and their servers.
 */
class SetupJob(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<List<*>> {

    override suspend fun invoke(scope: CoroutineScope): Result<List<*>> {
        // The user is fetched first and its result dropped; the caller sees only the list fetch's
        // result.
        FetchUserJob(viewModel, null).invoke(scope)
        return FetchListJob(viewModel, null).invoke(scope)
    }
}
