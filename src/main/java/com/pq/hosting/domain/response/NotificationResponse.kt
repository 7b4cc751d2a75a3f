/*
 * Serializable notification record with id, subject, message, image and creation time.
 */
package com.pq.hosting.domain.response

import java.io.Serializable

data class NotificationResponse(
    val id: Long,
    val subject: String,
    val message: String,
    val image: String,
    val createdate: Long,
) : Serializable
