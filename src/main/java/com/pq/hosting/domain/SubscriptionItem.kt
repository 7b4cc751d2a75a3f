/*
 * Describes one subscription: traffic used against its quota, expiry and resume times, trial flag,
 * status and type. Small checks are derived from these fields.
 */
package com.pq.hosting.domain

import java.io.Serializable

class SubscriptionItem(

    val uuid: String,

    var remarks: String,

    var used: Long,

    var quota: Long,

    var expireDate: Long,

    var resumeDate: Long?,

    var trial: Boolean,

    var status: SubscriptionStatus,

    val period: Int,

    val type: SubscriptionType?

) : Serializable {
    /**
     * Set to the creation time in milliseconds. It is part of equals and hashCode, so two items
     * built from the same data at different milliseconds are not equal.
     */
    var lastUpdateTime: Long = System.currentTimeMillis()


    /**
     * Compares against the wall clock, so expireDate must be in epoch milliseconds. An expireDate
     * equal to the current millisecond does not count as expired.
     */
    fun isExpired(): Boolean {
        return expireDate < System.currentTimeMillis()
    }

    fun isPaused(): Boolean = status == SubscriptionStatus.PAUSED

    fun isSuspended(): Boolean = status == SubscriptionStatus.SUSPENDED

    /**
     * True only for trials whose usage strictly exceeds quota. With quota 1000, used 1000 gives
     * false and used 1001 gives true. A trial with quota 0 is overused once used is above 0.
     */
    fun isTrialOverused(): Boolean {
        return trial && used > quota
    }

    /**
     * Only a quota of exactly zero counts as unlimited.
     */
    fun isUnlimited(): Boolean {
        return (quota == 0L)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionItem) return false

        if (uuid != other.uuid) return false
        if (remarks != other.remarks) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (used != other.used) return false
        if (quota != other.quota) return false
        if (expireDate != other.expireDate) return false
        if (resumeDate != other.resumeDate) return false
        if (trial != other.trial) return false
        if (status != other.status) return false
        if (period != other.period) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + remarks.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + used.hashCode()
        result = 31 * result + quota.hashCode()
        result = 31 * result + expireDate.hashCode()
        result = 31 * result + (resumeDate?.hashCode() ?: 0)
        result = 31 * result + trial.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + period
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionItem(uuid=$uuid, remarks=$remarks, lastUpdateTime=$lastUpdateTime, used=$used, quota=$quota, expireDate=$expireDate, resumeDate=$resumeDate, trial=$trial, status=$status, period=$period, type=$type)"
    }
}
