/*
 * Sends numbered app actions to VpnApi endpoints through private aliases, and turns inactive
 * history records from the database into History models for display. runAppAction picks one
 * endpoint by kind. Kind 7 and the fallback branch read the stored token from preferences on every
 * call. loadHistory maps the records, reverses the list and marks each point where the relative
 * start time changes.
 */
package app.actions

import com.pq.hosting.domain.model.History
import com.pq.hosting.domain.model.requests.NotificationSubscriptionRequest
import database.HistoryRecord

// The names this file calls, handed on to VpnApi's endpoints. AuthApi.service is already the lazily
// built VpnApi, so its value is the service itself.
private val VpnApi.value: VpnApi get() = this
private suspend fun VpnApi.startTrial() = activateTrial()
private suspend fun VpnApi.listNotifications() = getNotifications()
private suspend fun VpnApi.getPublicIp(url: String) = getIpInfo(Endpoints.outside(url))
private suspend fun VpnApi.getCountries() = getAvailableCountries()
private suspend fun VpnApi.getAccountInfo() = getInfo()
private suspend fun VpnApi.listSubscriptions() = getVpnList()
private suspend fun VpnApi.removeGdprData() = deleteAccount()
private suspend fun VpnApi.subscribeNotifications(request: NotificationSubscriptionRequest) = subscribeDevice(request)
private suspend fun VpnApi.unsubscribeNotifications(request: NotificationSubscriptionRequest) = unsubscribeDevice(request)

/**
 * Kinds 0 to 7 each reach one endpoint, and any other value, negatives included, unsubscribes. The
 * result is Any?, so callers must cast it to the type that endpoint returns.
 */
suspend fun AuthApi.runAppAction(kind: Int): Any? = service.value.let { api ->
    when (kind) {
        0 -> api.startTrial()
        1 -> api.listNotifications()
        2 -> api.getPublicIp("https://api.ipify.org/?format=json")
        3 -> api.getCountries()
        4 -> api.getAccountInfo()
        5 -> api.listSubscriptions()
        6 -> api.removeGdprData()
        // getString with a null default gives null when no token has been stored, and that null
        // goes into the request unchanged.
        7 -> api.subscribeNotifications(
            NotificationSubscriptionRequest(
                storage.preferences.getString(
                    "com.pq.hosting.fire.base.token",
                    null
                )
            )
        )

        else -> api.unsubscribeNotifications(
            NotificationSubscriptionRequest(
                storage.preferences.getString(
                    "com.pq.hosting.fire.base.token",
                    null
                )
            )
        )
    }
}

suspend fun ServerRepository.loadHistory(): List<History> {
    val historyList: List<HistoryRecord> = database.getInactiveHistory()
    // asReversed returns a reversed view over the mapped list, and apply then sets flags on the
    // History objects inside it.
    return historyList.map {
        History(
            it.duration,
            it.remarks,
            it.location,
            it.startTime,
            it.endTime,
            it.downloaded,
            it.uploaded,
            it.isActive
        )
    }.asReversed().apply {
        // The guard is needed because first() throws on an empty list. With relative start times
        // A, A, B, the second entry gets false and the third gets true. The first entry is never
        // assigned here.
        if (isNotEmpty()) {
            // Flag every entry whose start time differs from the entry before it in the reversed order
            var previousStartTime = first().relativeStartTime
            drop(1).forEach {
                it.showTimeHeader = previousStartTime != it.relativeStartTime
                previousStartTime = it.relativeStartTime
            }
        }
    }
}
