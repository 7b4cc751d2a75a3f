package com.pq.hosting.domain.validators

import com.pq.hosting.R

/**
 * The repeated password must equal the password exactly.
 */
class ConfirmPasswordValidator {

    fun validate(password: String, confirmPassword: String): ValidationResult =
        if (password == confirmPassword) ValidationResult()
        else ValidationResult(false, R.string.passwords_do_not_match)
}
