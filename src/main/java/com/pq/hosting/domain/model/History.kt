/*
 * Turns one recorded session into display text: a duration in seconds becomes a clock string, and
 * the start and end times in epoch milliseconds become a time range or a relative day label.
 */
package com.pq.hosting.domain.model

import android.text.format.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class History (
    private var duration: Long,
    val remarks: String,
    val location: String,
    private val startTime: Long,
    private val endTime: Long,
    val downloaded: Long,
    val uploaded: Long,
    val isActive: Boolean
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var showTimeHeader = true

    // duration is held in seconds
    fun formatDuration(): String {
        // Hours do not wrap at 24: 3725 gives "01:02:05", and 90000 gives "25:00:00".
        val hours = TimeUnit.SECONDS.toHours(duration)
        val minutes = TimeUnit.SECONDS.toMinutes(duration) % 60
        val seconds = duration % 60

        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun formatTimeRange(): String {
        // Dates are dropped, so a range past midnight reads like "23:30 - 00:15".
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val startTimeStr = dateFormat.format(Date(startTime))
        val endTimeStr = dateFormat.format(Date(endTime))
        return "$startTimeStr - $endTimeStr"
    }

    val relativeStartTime: String
        get() {
            return DateUtils.getRelativeTimeSpanString(startTime, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
        }

}
