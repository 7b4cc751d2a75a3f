package com.pq.hosting.domain.validators;

import static org.junit.Assert.assertEquals;

import com.pq.hosting.R;
import com.pq.hosting.domain.response.SupportedCountry;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ValidatorsTest {
    /**
     * The no-argument result is the valid one. Comparing whole results checks the message id as
     * well as the flag.
     */
    private static final ValidationResult VALID = new ValidationResult();

    private static ValidationResult invalid(int message) {
        return new ValidationResult(false, message);
    }

    @Test
    public void emptyInputIsRequired() {
        // Input that is only whitespace counts as empty.
        assertEquals(invalid(R.string.field_required), new MandatoryInputValidator().validate("  "));
        assertEquals(invalid(R.string.field_required), new EmailValidator().validate(""));
        assertEquals(invalid(R.string.field_required), new PasswordValidator().validate(""));
        assertEquals(VALID, new MandatoryInputValidator().validate("Ann Lee"));
    }

    @Test
    public void malformedEmailIsRejected() {
        EmailValidator validator = new EmailValidator();
        // These three inputs lack a dot in the domain, lack an @, and have a space in the domain,
        // and each is rejected.
        assertEquals(invalid(R.string.invalid_email), validator.validate("ann@example"));
        assertEquals(invalid(R.string.invalid_email), validator.validate("ann example.com"));
        assertEquals(invalid(R.string.invalid_email), validator.validate("ann@ex ample.com"));
        assertEquals(VALID, validator.validate("ann.lee@example.com"));
    }

    @Test
    public void passwordShorterThanEightIsRejected() {
        PasswordValidator validator = new PasswordValidator();
        // Seven characters fail and eight pass, so the minimum is exactly eight.
        assertEquals(invalid(R.string.password_too_short), validator.validate("abc1234"));
        assertEquals(VALID, validator.validate("abc12345"));
    }

    @Test
    public void differentConfirmationIsAMismatch() {
        ConfirmPasswordValidator validator = new ConfirmPasswordValidator();
        // The handlers build this result themselves with the raw id 2131951905.
        assertEquals(invalid(2131951905), validator.validate("abc12345", "abc12346"));
        assertEquals(VALID, validator.validate("abc12345", "abc12345"));
    }

    @Test
    public void countryMustBeASupportedName() {
        CountryValidator validator = new CountryValidator();
        // Only the full name matches, so a prefix of it fails.
        List<SupportedCountry> countries = Collections.singletonList(new SupportedCountry(true, 1L, "DE", "DEU", "Germany"));
        // The register handler builds this result itself with the raw id 2131951949.
        assertEquals(invalid(2131951949), validator.validate(countries, "Germ"));
        // A null country list fails even for a known name, and it returns a result rather than
        // throwing.
        assertEquals(invalid(2131951949), validator.validate(null, "Germany"));
        assertEquals(VALID, validator.validate(countries, "Germany"));
    }
}
