/*
 * Pairs a nullable user id and secret with the required new password.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class PasswordRecoveryRequest (
    private val userid: String?,
    private val secret: String?,
    private val password: String
) : Serializable
