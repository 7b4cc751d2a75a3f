/*
 * Room row of the history table, keyed by the string id, holding one session's duration, remarks,
 * location, start and end times, traffic counters and active flag. equals, hashCode and toString
 * all cover the same nine fields, so two records are equal only when every column matches.
 */
package database;

import androidx.annotation.NonNull;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "history")
public final class HistoryRecord implements Serializable {

    @PrimaryKey
    @NonNull
    public final String id;
    /**
     * duration, endTime, downloaded, uploaded and isActive can change after construction, and
     * hashCode covers them, so a record's hash changes with them; don't change a record while it
     * is a key in a hash-based collection.
     */
    public long duration;

    public final String remarks;

    public final String location;

    public final long startTime;
    public long endTime;

    public long downloaded;

    public long uploaded;

    public boolean isActive;

    /**
     * id, remarks and location go through v5.j.f before assignment; the numeric and boolean fields
     * take any value.
     */
    public HistoryRecord(final String id, final long duration, final String remarks, final String location, long startTime, long endTime, long downloaded, long uploaded, boolean isActive) {
        v5.j.f("id", id);
        v5.j.f("remarks", remarks);
        v5.j.f("location", location);
        this.id = id;
        this.duration = duration;
        this.remarks = remarks;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
        this.downloaded = downloaded;
        this.uploaded = uploaded;
        this.isActive = isActive;
    }

    /**
     * Checks the fields one by one and stops at the first difference; the string fields are
     * compared through v5.j.a and the numbers with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRecord)) {
            return false;
        }
        final HistoryRecord entity = (HistoryRecord) obj;
        final String id = entity.id;
        if (!v5.j.a(this.id, id)) {
            return false;
        }
        if (this.duration != entity.duration) {
            return false;
        }
        if (!v5.j.a(this.remarks, entity.remarks)) {
            return false;
        }
        if (!v5.j.a(this.location, entity.location)) {
            return false;
        }
        if (this.startTime != entity.startTime) {
            return false;
        }
        if (this.endTime != entity.endTime) {
            return false;
        }
        if (this.downloaded != entity.downloaded) {
            return false;
        }
        if (this.uploaded != entity.uploaded) {
            return false;
        }
        return this.isActive == entity.isActive;
    }

    @Override
    public final int hashCode() {
        // Covers exactly the fields equals compares, so equal records always hash alike.
        return Objects.hash(this.id, this.duration, this.remarks, this.location, this.startTime, this.endTime, this.downloaded, this.uploaded, this.isActive);
    }

    @Override
    public final String toString() {
        // Prints all nine fields in declaration order.
        final StringBuilder sb = new StringBuilder("HistoryEntity(id=");
        sb.append(this.id);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", remarks=");
        sb.append(this.remarks);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", downloaded=");
        sb.append(this.downloaded);
        sb.append(", uploaded=");
        sb.append(this.uploaded);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(")");
        return sb.toString();
    }
}
