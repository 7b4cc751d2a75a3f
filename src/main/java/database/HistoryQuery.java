/*
 * Runs a prepared history query against the database and turns each cursor row into a
 * HistoryRecord, returning them as a list. The kind value decides who releases the query. Kind 0
 * releases it in call once the cursor is closed, while kind 1 leaves it unreleased after call and
 * releases it only in finalize. Any other value takes the default branch in both methods and never
 * releases it. HistoryStore creates kind 0 for its inactive-history read.
 */
package database;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQuery implements Callable {
    public final int kind;
    public final HistoryStore daoHolder;
    public final RoomSQLiteQuery query;

    public HistoryQuery(HistoryStore store, RoomSQLiteQuery queryObj, int i) {
        this.kind = i;
        this.daoHolder = store;
        this.query = queryObj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = this.daoHolder.database.query(this.query);
                try {
                    // Column indexes are looked up once by name through c_2.n before the loop, so
                    // each row is then read by index.
                    int idColumn = com.bumptech.glide.c_2.n(cursor, "id");
                    int durationColumn = com.bumptech.glide.c_2.n(cursor, "duration");
                    int remarksColumn = com.bumptech.glide.c_2.n(cursor, "remarks");
                    int locationColumn = com.bumptech.glide.c_2.n(cursor, "location");
                    int startTimeColumn = com.bumptech.glide.c_2.n(cursor, "startTime");
                    int endTimeColumn = com.bumptech.glide.c_2.n(cursor, "endTime");
                    int downloadedColumn = com.bumptech.glide.c_2.n(cursor, "downloaded");
                    int uploadedColumn = com.bumptech.glide.c_2.n(cursor, "uploaded");
                    int isActiveColumn = com.bumptech.glide.c_2.n(cursor, "isActive");
                    // Sized to the row count up front; an empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        long duration = cursor.getLong(durationColumn);
                        String remarks = cursor.getString(remarksColumn);
                        String location = cursor.getString(locationColumn);
                        long startTime = cursor.getLong(startTimeColumn);
                        long endTime = cursor.getLong(endTimeColumn);
                        long downloaded = cursor.getLong(downloadedColumn);
                        long uploaded = cursor.getLong(uploadedColumn);
                        // The flag is stored as an integer: 0 maps to false and any other value,
                        // such as 1 or 2, maps to true.
                        int activeFlag = cursor.getInt(isActiveColumn);
                        boolean isActive = true;
                        if (activeFlag == 0) {
                            isActive = false;
                        }
                        arrayList.add(new HistoryRecord(id, duration, remarks, location, startTime, endTime, downloaded, uploaded, isActive));
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on any exception while reading rows; after release the
                    // query object must not be used again.
                    cursor.close();
                    this.query.release();
                }
            // Same row mapping as kind 0, but only the cursor is closed here; the query stays
            // held, and kind 1 releases it in finalize.
            default:
                Cursor resultCursor = this.daoHolder.database.query(this.query);
                try {
                    int idColumn = com.bumptech.glide.c_2.n(resultCursor, "id");
                    int durationColumn = com.bumptech.glide.c_2.n(resultCursor, "duration");
                    int remarksColumn = com.bumptech.glide.c_2.n(resultCursor, "remarks");
                    int locationColumn = com.bumptech.glide.c_2.n(resultCursor, "location");
                    int startTimeColumn = com.bumptech.glide.c_2.n(resultCursor, "startTime");
                    int endTimeColumn = com.bumptech.glide.c_2.n(resultCursor, "endTime");
                    int downloadedColumn = com.bumptech.glide.c_2.n(resultCursor, "downloaded");
                    int uploadedColumn = com.bumptech.glide.c_2.n(resultCursor, "uploaded");
                    int isActiveColumn = com.bumptech.glide.c_2.n(resultCursor, "isActive");
                    ArrayList arrayList = new ArrayList(resultCursor.getCount());
                    while (resultCursor.moveToNext()) {
                        String id = resultCursor.getString(idColumn);
                        long duration = resultCursor.getLong(durationColumn);
                        String remarks = resultCursor.getString(remarksColumn);
                        String location = resultCursor.getString(locationColumn);
                        long startTime = resultCursor.getLong(startTimeColumn);
                        long endTime = resultCursor.getLong(endTimeColumn);
                        long downloaded = resultCursor.getLong(downloadedColumn);
                        long uploaded = resultCursor.getLong(uploadedColumn);
                        boolean isActive = resultCursor.getInt(isActiveColumn) != 0;
                        arrayList.add(new HistoryRecord(id, duration, remarks, location, startTime, endTime, downloaded, uploaded, isActive));
                    }
                    return arrayList;
                } finally {
                    resultCursor.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 1 the query is released here and super.finalize is not called; every other kind
        // goes to super.finalize.
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
