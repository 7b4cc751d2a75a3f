/*
 * Serializable wrapper carrying one session string.
 */
package com.pq.hosting.domain.response

import java.io.Serializable

data class SessionResponse(
    val session: String,
) : Serializable
