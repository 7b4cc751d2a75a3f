/*
 * Subscription states. Gson reads and writes them as the lowercase names given in each annotation.
 */
package com.pq.hosting.domain

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus {
    @SerializedName("active") ACTIVE,
    @SerializedName("suspended") SUSPENDED,
    @SerializedName("paused") PAUSED,
    @SerializedName("processing") PROCESSING,
}
