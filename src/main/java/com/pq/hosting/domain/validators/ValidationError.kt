package com.pq.hosting.domain.validators

/**
 * A field's validation result, typed by the field it belongs to, so the screen knows which input
 * layout shows it. Valid results are posted too, to clear a stale error.
 */
sealed class ValidationError(val result: ValidationResult) {

    class RealNameValidationError(result: ValidationResult) : ValidationError(result)

    class CountryNameIsInvalid(result: ValidationResult) : ValidationError(result)

    class EmailValidationError(result: ValidationResult) : ValidationError(result)

    class PasswordValidationError(result: ValidationResult) : ValidationError(result)

    class ConfirmPasswordValidationError(result: ValidationResult) : ValidationError(result)

    class PasswordDoNotMatchValidationError(result: ValidationResult) : ValidationError(result)
}
