/*
 * Bundles a login email, a password and a nullable key into one serializable payload.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class LoginRequest (
    private val email: String,
    private val passwd: String,
    private val key: String?
) : Serializable
