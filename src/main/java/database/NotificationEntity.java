/*
 * Immutable Room row of the notifications table, keyed by a numeric id, with a subject, message,
 * image, creation time and read flag. Every field is final and set once in the constructor.
 * equals, hashCode and toString all cover the same six fields.
 */
package database;

import androidx.room.Entity;

import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "notifications")
public final class NotificationEntity implements Serializable {
    public final long createdAt;
    @PrimaryKey
    public final long id;

    public final boolean isRead;

    public final String subject;

    public final String message;

    public final String image;

    /**
     * subject, message and image go through v5.j.f before assignment; id and createdAt take any
     * long value.
     */
    public NotificationEntity(long id, String subject, String message, String image, long createdAt, boolean isRead) {
        v5.j.f("subject", subject);
        v5.j.f("message", message);
        v5.j.f("image", image);
        this.id = id;
        this.subject = subject;
        this.message = message;
        this.image = image;
        this.createdAt = createdAt;
        this.isRead = isRead;
    }

    /**
     * Stops at the first differing field; id and createdAt are compared as longs, and the text
     * fields through v5.j.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationEntity)) {
            return false;
        }
        NotificationEntity entity = (NotificationEntity) other;
        long otherId = entity.id;
        if (this.id != otherId) {
            return false;
        }
        if (!v5.j.a(this.subject, entity.subject)) {
            return false;
        }
        if (!v5.j.a(this.message, entity.message)) {
            return false;
        }
        if (!v5.j.a(this.image, entity.image)) {
            return false;
        }
        if (this.createdAt != entity.createdAt) {
            return false;
        }
        return this.isRead == entity.isRead;
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals, so equal entities hash alike; every field is final, so
        // the hash never changes.
        return Objects.hash(this.id, this.subject, this.message, this.image, this.createdAt, this.isRead);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationEntity(id=");
        sb.append(this.id);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", image=");
        sb.append(this.image);
        // createdAt is printed under the label "createdate".
        sb.append(", createdate=");
        sb.append(this.createdAt);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(")");
        return sb.toString();
    }
}
