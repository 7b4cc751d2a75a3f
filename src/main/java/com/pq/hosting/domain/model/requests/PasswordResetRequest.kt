/*
 * Carries only the email address used to request a password reset.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class PasswordResetRequest(
    private val email: String
): Serializable
