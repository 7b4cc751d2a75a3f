/*
 * Collects registration data in private properties, so Kotlin code can set them only through the
 * constructor.
 */
package com.pq.hosting.domain.model.requests

import java.io.Serializable

data class RegisterRequest (
    private val email: String,
    private val passwd: String,
    private val realname: String,
    private val countryId: Long,
    private val field_1 : Boolean = true,
    private val field_2 : Boolean = true,
    private val field_3 : Boolean = true,
    private val field_4 : Boolean = true
) : Serializable
