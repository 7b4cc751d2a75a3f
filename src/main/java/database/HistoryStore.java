/*
 * Data-access object for the history table, backed by the generated Room database. Each method
 * hands a Callable to CoroutinesRoom.execute together with the continuation, passing true for
 * writes so they run in a transaction and false for the read. The insert, delete and update
 * statement helpers are created once here and shared by every call.
 */
package database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.pq.hosting.database.StarkDataBase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryStore implements dao.HistoryStore {
    public final StarkDataBase_Impl database;
    public final HistoryStatement deleteCommand;
    public final HistoryInsertAdapter insertCommand;
    public final HistoryStatement updateCommand;

    public HistoryStore(StarkDataBase_Impl database) {
        this.database = database;
        this.insertCommand = new HistoryInsertAdapter(database, 0);
        this.deleteCommand = new HistoryStatement(database, 0);
        this.updateCommand = new HistoryStatement(database, 1);
    }

    @Override
    public Object getInactiveHistory(Continuation continuation) {
        // Takes no bind arguments, hence the 0; HistoryQuery kind 0 releases this query after
        // reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history where isActive==0", 0);
        return CoroutinesRoom.execute(this.database, false, new HistoryQuery(this, query, 0), continuation);
    }

    @Override
    public Object insert(HistoryRecord record, Continuation continuation) {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // insert that throws is rolled back.
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.insertCommand.insert(record);
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object clearV2Servers(Continuation continuation) {
        // TransactionCall kind 0 runs deleteCommand; kind 1 in deactivateHistory runs
        // updateCommand.
        return CoroutinesRoom.execute(this.database, true, new TransactionCall(this, 0), continuation);
    }

    @Override
    public Object deactivateHistory(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new TransactionCall(this, 1), continuation);
    }
}
