package com.pq.hosting.domain.validators

import com.pq.hosting.R

/**
 * An email must be given and look like name@domain.tld, with no spaces.
 */
class EmailValidator {

    fun validate(email: String): ValidationResult = when {
        email.isBlank() -> ValidationResult(false, R.string.field_required)
        !EMAIL.matches(email) -> ValidationResult(false, R.string.invalid_email)
        else -> ValidationResult()
    }

    private companion object {
        val EMAIL = Regex("[^\\s@]+@[^\\s@]+\\.[^\\s@]+")
    }
}
