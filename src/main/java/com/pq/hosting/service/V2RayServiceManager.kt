package com.pq.hosting.service

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.stub.V2RayCore
import com.tencent.mmkv.MMKV

/**
 * The one V2Ray core of the process, which the VPN service runs and the rest of the app asks
 * whether it runs, and the V2Ray JSON config it is given for a server.
 */
object V2RayServiceManager {
    @JvmField
    val point = V2RayCore()

    /** When the running session started (System.currentTimeMillis), 0 while none runs. */
    @JvmField
    @Volatile
    var sessionStart = 0L

    /**
     * The V2Ray config for a server, from the settings the screens store in the service's store
     * (defaults as on the settings screen): SOCKS and HTTP inbounds on 127.0.0.1, a local DNS
     * inbound when it is on, the DNS servers (fake DNS first when it is on), the routing lists to
     * the proxy, direct and block outbounds, the server's outbound first (so it carries the rest of
     * the traffic). A server with no outbound can't be run.
     */
    @JvmStatic
    fun buildConfig(server: ServerConfig, settings: MMKV?): String {
        val gson = Gson()
        val outbound = server.outbound ?: throw IllegalArgumentException("${server.name} has no V2Ray outbound")
        fun text(key: String, default: String) = settings?.decodeString(key)?.takeIf { it.isNotBlank() } ?: default
        fun port(key: String, default: Int) = settings?.decodeString(key)?.trim()?.toIntOrNull() ?: default
        fun list(key: String) = text(key, "").split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        fun flag(key: String) = settings?.decodeBool(key, false) == true
        fun bean(vararg pairs: Pair<String, Any>) = gson.toJsonTree(mapOf(*pairs)).asJsonObject

        val proxy = gson.toJsonTree(outbound).asJsonObject
        proxy.addProperty("tag", "proxy")
        val outbounds = JsonArray().apply {
            add(proxy)
            add(bean("tag" to "direct", "protocol" to "freedom"))
            add(bean("tag" to "block", "protocol" to "blackhole"))
        }
        val inbounds = JsonArray().apply {
            add(bean("tag" to "socks", "listen" to "127.0.0.1", "port" to port("pref_socks_port", 10808), "protocol" to "socks",
                "settings" to mapOf("auth" to "noauth", "udp" to true)))
            add(bean("tag" to "http", "listen" to "127.0.0.1", "port" to port("pref_http_port", 10809), "protocol" to "http"))
        }
        val remoteDns = list("pref_remote_dns").ifEmpty { listOf("1.1.1.1") }
        val rules = JsonArray()
        if (flag("pref_local_dns_enabled")) {
            // DNS queries on the local port are answered by the core's DNS.
            inbounds.add(bean("tag" to "dns-in", "listen" to "127.0.0.1", "port" to port("pref_local_dns_port", 10853),
                "protocol" to "dokodemo-door", "settings" to mapOf("address" to remoteDns.first(), "port" to 53, "network" to "tcp,udp")))
            outbounds.add(bean("tag" to "dns-out", "protocol" to "dns"))
            rules.add(bean("type" to "field", "inboundTag" to listOf("dns-in"), "outboundTag" to "dns-out"))
        }
        // Each list holds domains (domain:, geosite:, full:, regexp: or plain names) and IPs
        // (geoip: or addresses, with or without a prefix length), separated by commas.
        val address = Regex("[0-9.]+(/\\d+)?|[0-9a-fA-F.]*:[0-9a-fA-F:.]*(/\\d+)?")
        for ((key, tag) in listOf("pref_v2ray_routing_agent" to "proxy", "pref_v2ray_routing_direct" to "direct",
                "pref_v2ray_routing_blocked" to "block")) {
            val (ips, domains) = list(key).partition { it.startsWith("geoip:") || it.matches(address) }
            if (domains.isNotEmpty()) rules.add(bean("type" to "field", "outboundTag" to tag, "domain" to domains))
            if (ips.isNotEmpty()) rules.add(bean("type" to "field", "outboundTag" to tag, "ip" to ips))
        }

        val config = JsonObject()
        config.add("log", bean("loglevel" to "warning"))
        config.add("inbounds", inbounds)
        config.add("outbounds", outbounds)
        val fakeDns = flag("pref_fake_dns_enabled")
        if (fakeDns) {
            config.add("fakedns", JsonArray().apply { add(bean("ipPool" to "198.18.0.0/15", "poolSize" to 10000)) })
        }
        val dnsServers = remoteDns + list("pref_domestic_dns").ifEmpty { listOf("8.8.8.8") }
        config.add("dns", bean("servers" to (if (fakeDns) listOf("fakedns") + dnsServers else dnsServers)))
        config.add("routing", bean("domainStrategy" to text("pref_routing_domain_strategy", "AsIs"), "rules" to rules))
        return gson.toJson(config)
    }
}
