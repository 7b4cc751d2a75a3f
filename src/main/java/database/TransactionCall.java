/*
 * Runs one shared history statement inside a transaction: kind 0 executes HistoryStore's
 * deleteCommand, and any other kind its updateCommand. The statement is taken from its
 * SharedSQLiteStatement holder, always handed back, and both paths return n_2.a. HistoryStore
 * passes 0 from clearV2Servers and 1 from deactivateHistory.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import g5.n_2;

import java.util.concurrent.Callable;

public final class TransactionCall implements Callable {
    public final int kind;
    public final HistoryStore daoHolder;

    public TransactionCall(HistoryStore history, int i) {
        this.kind = i;
        this.daoHolder = history;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                HistoryStore history = this.daoHolder;
                RoomDatabase db = history.database;
                SharedSQLiteStatement cmd = history.deleteCommand;
                // Acquired before the transaction begins and released only after it ends, so the
                // outer finally also covers a failure in beginTransaction.
                SupportSQLiteStatement stmt = cmd.acquire();
                try {
                    db.beginTransaction();
                    // db.endTransaction() sits in finally so it runs even when the statement throws; the outer
                    // finally always hands the statement back to cmd.
                    try {
                        // The affected row count is not used.
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    cmd.release(stmt);
                }
                return n_2.a;
            // Any kind other than 0 lands here.
            default:
                HistoryStore store = this.daoHolder;
                RoomDatabase database = store.database;
                SharedSQLiteStatement statement = store.updateCommand;
                SupportSQLiteStatement updateStmt = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        updateStmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(updateStmt);
                }
                return n_2.a;
        }
    }
}
