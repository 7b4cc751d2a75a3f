package com.pq.hosting.domain

import com.google.gson.annotations.SerializedName

/**
 * The parts of a V2Ray JSON config the app builds; fields are named as V2Ray's config keys, and
 * null ones are left out of the JSON.
 */
class V2rayConfig {

    class OutboundBean @JvmOverloads constructor(
        val protocol: String,
        var settings: OutSettingsBean? = null,
        var streamSettings: StreamSettingsBean? = null
    ) {

        // vnext holds VMess/VLESS servers; servers holds Shadowsocks, Socks and Trojan ones.
        class OutSettingsBean @JvmOverloads constructor(
            var vnext: List<VnextBean>? = null,
            var servers: List<ServersBean>? = null
        ) {

            class VnextBean(var users: List<UsersBean>) {

                class UsersBean
            }

            class ServersBean {
                /**
                 * Written to JSON as "address", the key V2Ray reads. The Kotlin name is host.
                 */
                @SerializedName("address")
                var host: String = ""

                /**
                 * Stays 0 until assigned from the server entry.
                 */
                var port: Int = 0

                var password: String = ""

                var level: Int? = null

                /**
                 * Fills what the server response does not give; an entry's own values stay.
                 */
                fun applyDefaults() {
                    // Only a null level is replaced, so an explicit level, 0 included, stays.
                    // Calling this twice changes nothing.
                    if (level == null) {
                        level = DEFAULT_LEVEL
                    }
                }

                companion object {
                    // V2Ray's own default user level.
                    const val DEFAULT_LEVEL = 0
                }
            }
        }

        class StreamSettingsBean {
            /**
             * The defaults describe plain TCP with no TLS until applyNetworkType or applySecurity
             * changes them.
             */
            var network: String = "tcp"

            var security: String = "none"

            var tlsSettings: TlsSettingsBean? = null

            /**
             * Sets the transport and returns the server name it suggests for TLS. Only the type
             * is given, with no host header, so the hint is empty and TLS falls back to the
             * server address.
             */
            fun applyNetworkType(type: String): String {
                // The type is stored as given, with no check against known transports.
                network = type
                return ""
            }

            // Only "tls" gets tlsSettings; an empty server name is left out.
            fun applySecurity(security: String, serverName: String) {
                this.security = security
                // The match is exact and case-sensitive, so "TLS" clears tlsSettings. For example,
                // applySecurity("tls", "") gives TlsSettingsBean(null).
                tlsSettings = if (security == TLS) TlsSettingsBean(serverName.ifEmpty { null }) else null
            }

            class TlsSettingsBean(var serverName: String?)

            companion object {
                const val TLS = "tls"
            }
        }
    }
}
