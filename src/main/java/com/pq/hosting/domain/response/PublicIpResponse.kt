/*
 * Wraps a nullable public IP address string.
 */
package com.pq.hosting.domain.response

class PublicIpResponse {
    /**
     * Stays null unless a deserializer sets it.
     */
    val ip: String? = null
}
