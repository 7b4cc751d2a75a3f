package app.store

import app.network.MmkvStores
import app.network.ServerRepository
import com.google.gson.Gson
import com.pq.hosting.domain.SubscriptionItem
import com.tencent.mmkv.MMKV

/**
 * The picked subscription ("SELECTED_SUB", its uuid) and server ("SELECTED_SERVER", its id) in the
 * MMKV settings store.
 */
object SelectedServerStore {
    /**
     * Null while the store is unavailable; setters then do nothing and getters return null.
     */
    private fun settings(): MMKV? = MmkvStores.settingsStore.value as MMKV?

    @JvmStatic
    fun getSelectedServerId(): String? = settings()?.decodeString("SELECTED_SERVER")

    @JvmStatic
    fun setSelectedServerId(id: String) {
        settings()?.encode("SELECTED_SERVER", id)
    }

    @JvmStatic
    fun setSelectedSubscription(uuid: String) {
        settings()?.encode("SELECTED_SUB", uuid)
    }

    /** The stored subscription whose uuid is selected, or null. */
    @JvmStatic
    fun getSelectedSubscription(): SubscriptionItem? {
        // Null when no subscription was ever picked.
        val uuid = settings()?.decodeString("SELECTED_SUB") ?: return null
        // Also null when the subscription store holds nothing under that uuid.
        val json = ServerRepository.getSubscriptionStore()?.decodeString(uuid) ?: return null
        // Parsed with a plain Gson, not GsonHolder's instance.
        return Gson().fromJson(json, SubscriptionItem::class.java)
    }

    @JvmStatic
    fun getSubscription(): SubscriptionItem? = getSelectedSubscription()
}
