/*
 * Pairs a payload string with a signature string for a subscription check.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class SubscriptionCheckRequest (
    private val payload: String,
    private val signature: String
) : Serializable
