/*
 * Serializable wrapper holding one trial item id, kept private.
 */
package com.pq.hosting.domain.response

import java.io.Serializable

data class TrialItemResponse(
    private val itemId: String,
) : Serializable
