/*
 * Lists seven configuration types as plain constants with no data or behavior.
 */
package com.pq.hosting.domain

enum class EConfigType {
    VMESS,
    CUSTOM,
    SHADOWSOCKS,
    SOCKS,
    VLESS,
    TROJAN,
    WIREGUARD
}
