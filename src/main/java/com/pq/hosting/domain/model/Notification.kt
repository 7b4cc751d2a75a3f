/*
 * Holds one notification whose creation time, in epoch milliseconds, is turned into a relative
 * label against the system clock on every read.
 */
package com.pq.hosting.domain.model

import android.text.format.DateUtils
import java.io.Serializable

data class Notification(
    val id: Long,
    val subject: String,
    val message: String,
    val image: String,
    val createdate: Long,
    val isRead: Boolean
) : Serializable {

    /**
     * Kept out of the constructor, so equality and copy ignore it.
     */
    var showTimeHeader = true

    val relativeCreatedTime: String
        get() {
            return DateUtils.getRelativeTimeSpanString(createdate, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        }

}
