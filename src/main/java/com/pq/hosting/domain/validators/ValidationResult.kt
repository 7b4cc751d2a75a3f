package com.pq.hosting.domain.validators

/**
 * Outcome of one field check. errorMessage is the string resource id the screen shows, null when
 * the input is valid.
 */
data class ValidationResult(
    val isValid: Boolean = true,
    val errorMessage: Int? = null
)
