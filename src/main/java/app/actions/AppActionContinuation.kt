package app.actions

import com.pq.hosting.domain.model.History
import com.pq.hosting.domain.model.requests.NotificationSubscriptionRequest
import database.HistoryRecord

suspend fun AuthApi.runAppAction(kind: Int): Any? = service.let { api ->
    when (kind) {
        0 -> api.activateTrial()
        1 -> api.getNotifications()
        2 -> api.getIpInfo(Endpoints.outside("https://api.ipify.org/?format=json"))
        3 -> api.getAvailableCountries()
        4 -> api.getInfo()
        5 -> api.getVpnList()
        6 -> api.deleteAccount()
        // The stored token is read on each call and is null when that preference was never
        // written.
        7 -> api.subscribeDevice(
            NotificationSubscriptionRequest(
                storage.preferences.getString(
                    "com.pq.hosting.fire.base.token",
                    null
                )
            )
        )

        else -> api.unsubscribeDevice(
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
    // The result is a reversed view of the mapped list, and the header flags below are set on
    // these same History objects.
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
        if (isNotEmpty()) {
            // Flag every entry whose start time differs from the entry before it in the reversed order
            var previousStartTime = first().relativeStartTime
            // The first entry is skipped, so its showTimeHeader keeps the value it was constructed
            // with.
            drop(1).forEach {
                it.showTimeHeader = previousStartTime != it.relativeStartTime
                previousStartTime = it.relativeStartTime
            }
        }
    }
}
