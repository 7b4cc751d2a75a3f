/*
 * Gives a content URI trigger value equality. Two instances are equal when their classes, URIs and
 * descendant flags all match, and the hash is built from the same two fields.
 */
package app.work.constraints

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val triggersDescendants: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        return if (this.uri == other.uri) this.triggersDescendants == other.triggersDescendants else false
    }

    override fun hashCode(): Int {
        // For example, a URI hashing to 10 with the flag true gives 10 * 31 + 1231 = 1541.
        return (this.uri.hashCode() * 31) + this.triggersDescendants.hashCode()
    }
}
