package database;

import com.pq.hosting.database.StarkDataBase_Impl;

/**
 * Owns the database and the prepared commands used by TransactionCall and HistoryQuery.
 */
public final class HistoryStore {
    public final StarkDataBase_Impl database;
    public final HistoryStatement deleteCommand;
    public final HistoryInsertAdapter insertCommand;
    public final HistoryStatement updateCommand;

    public HistoryStore(StarkDataBase_Impl database) {
        this.database = database;
        this.insertCommand = new HistoryInsertAdapter(database, 0);
        // Delete and update commands differ only in the kind argument, 0 versus 1.
        this.deleteCommand = new HistoryStatement(database, 0);
        this.updateCommand = new HistoryStatement(database, 1);
    }
}
