/*
 * Verifies a Play Billing purchase with the server by sending its original JSON and signature.
 * Success posts Unit to productsLive and logs the request at debug level, and failure logs a
 * warning. SubscriptionCheckCoroutine passes the Result on as Result<Any>.
 */
package app.account

import event.DataEvent
import app.work.recovery.LogUtils
import com.android.billingclient.api.Purchase
import com.pq.hosting.domain.model.requests.SubscriptionCheckRequest
import com.pq.hosting.domain.response.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun PurchaseViewModel.checkSubscription(purchase: Purchase): Result<Unit> {
    val request = SubscriptionCheckRequest(purchase.originalJson, purchase.signature)
    val result = repository.checkSubscription(request)
    if (result.isSuccess) {
        productsLive.value = DataEvent(Unit)
        // The whole request goes to the debug log, including the purchase JSON and signature.
        LogUtils.logDebug(request.toString())
    }
    if (result.exceptionOrNull() != null) {
        LogUtils.logWarning()
    }
    return result
}

/** The server check of a stored purchase, as the launch block PurchaseViewModel hands to launchInScope. */
class SubscriptionCheckCoroutine(private val purchase: Purchase, private val viewModel: PurchaseViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> = viewModel.checkSubscription(purchase)
}
