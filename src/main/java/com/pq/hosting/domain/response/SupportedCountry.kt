/*
 * Describes a country with a default flag, id, name and ISO codes.
 */
package com.pq.hosting.domain.response

class SupportedCountry(
    val default: Boolean,
    val id: Long,
    private val iso2: String,
    private val iso3: String,
    val name: String
) {
}
