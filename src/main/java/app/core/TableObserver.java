/*
 * Reacts to Room table invalidations in one of two ways, picked by mode. Mode 0 offers Unit to a
 * send channel, so a collector learns that the observed tables changed. offer does not suspend, so
 * the signal is lost if the channel cannot take it at once. Any other mode runs the live data's
 * invalidation runnable, directly when taskExecutor.a.J() is true and otherwise through
 * taskExecutor.J.
 */
package app.core;

import java.util.Set;

import androidx.room.RoomTrackingLiveData;
import androidx.room.InvalidationTracker;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class TableObserver extends InvalidationTracker.Observer {
    public final int mode;
    public final Object target;

    public TableObserver(String[] strArr, Object obj, int i) {
        // strArr names the tables whose invalidation triggers onInvalidated.
        super(strArr);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onInvalidated(Set set) {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((SendChannel) this.target).offer(unit);
                break;
            default:
                o.b_2 taskExecutor = o.b_2.I();
                Runnable runnable = ((RoomTrackingLiveData) this.target).getInvalidationRunnable();
                if (taskExecutor.a.J()) {
                    runnable.run();
                    break;
                } else {
                    taskExecutor.J(runnable);
                    break;
                }
        }
    }
}
