/*
 * Serializable server connection settings with location, host, ip, port, password, security, type
 * and a trial flag.
 */
package com.pq.hosting.domain.response

import java.io.Serializable

data class ServerConfigResponse(
    val location: String,
    val id: String,
    private val proto: String,
    val password: String,
    val host: String,
    val ip: String,
    val port: Int,
    val security: String,
    val type: String,
    val name: String,
    val trial: Boolean
) : Serializable
