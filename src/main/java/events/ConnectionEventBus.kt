package events

import androidx.lifecycle.MutableLiveData
import event.DataEvent

/** One-shot connection events for the home screen, posted from anywhere in the app. */
object ConnectionEventBus {
    @JvmField
    val events: Lazy<MutableLiveData<DataEvent<ConnectionEvent>>> = lazy { MutableLiveData<DataEvent<ConnectionEvent>>() }

    @JvmStatic
    fun post(event: ConnectionEvent) {
        // postValue hands the event over on the main thread. Two posts before that runs keep only
        // the latest.
        events.value.postValue(DataEvent(event))
    }
}
