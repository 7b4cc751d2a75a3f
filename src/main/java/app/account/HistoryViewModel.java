/*
 * Backs a history screen. It builds a Room-backed LiveData over the active history rows and starts
 * a list fetch on creation; refresh repeats that fetch.
 */
package app.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Z;

import app.actions.ServerRepository;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import app.sequence.KoinModules;

import database.HistoryQuery;

import database.HistoryStore;

public final class HistoryViewModel extends BaseViewModel {
    public final ServerRepository dataSource;
    public final LiveData historyList;
    public final MutableLiveData statusLive = new MutableLiveData();

    public HistoryViewModel(final ServerRepository dataSource) {
        this.dataSource = dataSource;
        // The cast requires getDatabase to return a HistoryStore; any other type throws
        // ClassCastException here.
        final HistoryStore store = (HistoryStore) dataSource.getDatabase();
        // The query has no bind arguments, hence the argument count of 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history where isActive==1", 0);
        final RoomDatabase database = store.database;
        // Room re-runs the callable and updates the LiveData whenever one of these tables is
        // invalidated.
        final String[] tables = {"history"};
        // Wraps the store and the acquired query so Room can run it each time the table changes.
        final HistoryQuery callable = new HistoryQuery(store, query, 1);
        // live data of the active history entries, refreshed when the table changes
        historyList = Z.i(database.getInvalidationTracker().createLiveData(tables, false, callable), new KoinModules(15));
        // The session list itself is fetched once here; refresh fetches it again.
        launchInScope(this, new FetchListCoroutine(this, null));
    }

    @Override
    public final void refresh() {
        launchInScope(this, new FetchListCoroutine(this, null));
    }

}
