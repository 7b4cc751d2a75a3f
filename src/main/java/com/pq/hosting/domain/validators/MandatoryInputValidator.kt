package com.pq.hosting.domain.validators

import com.pq.hosting.R

/**
 * Accepts any input that is not blank.
 */
class MandatoryInputValidator {

    fun validate(input: String): ValidationResult =
        if (input.isBlank()) ValidationResult(false, R.string.field_required) else ValidationResult()
}
