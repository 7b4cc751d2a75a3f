package com.pq.hosting.domain.validators

import com.pq.hosting.R

/**
 * A password must be given and be at least MIN_LENGTH characters long.
 */
class PasswordValidator {

    fun validate(password: String): ValidationResult = when {
        password.isBlank() -> ValidationResult(false, R.string.field_required)
        password.length < MIN_LENGTH -> ValidationResult(false, R.string.password_too_short)
        else -> ValidationResult()
    }

    private companion object {
        const val MIN_LENGTH = 8
    }
}
