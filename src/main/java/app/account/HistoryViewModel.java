package app.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Z;

import app.actions.ServerRepository;

import app.core.RoomDatabase;

import app.core.SqlQuery;

import app.sequence.KoinModules;

import history.HistoryQuery;

import history.HistoryStore;

/**
 * Exposes the history rows whose isActive is 1.
 */
public final class HistoryViewModel extends BaseViewModel {
    public final ServerRepository dataSource;
    public final LiveData historyList;
    public final MutableLiveData statusLive = new MutableLiveData();

    public HistoryViewModel(final ServerRepository dataSource) {
        this.dataSource = dataSource;
        final HistoryStore store = dataSource.historyStore;
        // The query takes 0 bind arguments.
        final SqlQuery query = SqlQuery.acquire("SELECT * FROM history where isActive==1", 0);
        final RoomDatabase database = store.database;
        final String[] tables = {"history"};
        // The query is re-run whenever the history table is invalidated, so later writes reach
        // observers without a manual refresh.
        final HistoryQuery callable = new HistoryQuery(store, query, 1);
        // live data of the active history entries, refreshed when the table changes
        historyList = Z.i(database.invalidationTracker.createLiveData(tables, callable), new KoinModules(15));
    }

}
