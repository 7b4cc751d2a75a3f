package database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts a HistoryRecord into history, replacing a row with the same id. The kind argument is
 * always 0 (history).
 */
public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryRecord> {
    public final int kind;

    public HistoryInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`id`,`duration`,`remarks`,`location`,`startTime`,`endTime`,`downloaded`,`uploaded`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, HistoryRecord record) {
        // Indexes are 1-based and follow the column list in createQuery. Reordering one without
        // the other shifts values into the wrong columns.
        statement.bindString(1, record.id);
        statement.bindLong(2, record.duration);
        statement.bindString(3, record.remarks);
        statement.bindString(4, record.location);
        statement.bindLong(5, record.startTime);
        statement.bindLong(6, record.endTime);
        statement.bindLong(7, record.downloaded);
        statement.bindLong(8, record.uploaded);
        // SQLite has no boolean type: isActive is stored as 1 or 0, which the isActive = 0 queries
        // test.
        statement.bindLong(9, record.isActive ? 1 : 0);
    }
}
