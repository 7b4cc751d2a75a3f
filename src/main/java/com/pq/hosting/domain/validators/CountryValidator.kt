package com.pq.hosting.domain.validators

import com.pq.hosting.R
import com.pq.hosting.domain.response.SupportedCountry

/**
 * The country is valid only when a supported country has exactly this name. No list counts as no
 * match.
 */
class CountryValidator {

    fun validate(countries: List<SupportedCountry>?, name: String): ValidationResult =
        if (countries?.firstOrNull { it.name == name } == null) ValidationResult(false, R.string.invalid_country)
        else ValidationResult()
}
