/*
 * Wraps a nullable token for a notification subscription as a serializable payload.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class NotificationSubscriptionRequest (
    private val token: String?
) : Serializable
