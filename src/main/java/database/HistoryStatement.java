package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The history DAO's shared statements: kind 0 deletes every row, kind 1 marks every row inactive.
 */
public final class HistoryStatement extends SharedSQLiteStatement {
    public final int kind;

    public HistoryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind other than 0 gives the update, so a new statement needs its own case ahead of
        // default.
        switch (this.kind) {
            case 0:
                return "DELETE FROM history";
            default:
                return "UPDATE history SET isActive = 0";
        }
    }
}
