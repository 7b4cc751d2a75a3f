package com.pq.hosting.service

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pq.hosting.domain.ServerConfig
import com.pq.hosting.stub.V2RayCore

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
     * A config with a SOCKS inbound on 127.0.0.1:socksPort, the server's outbound first (so it
     * carries the traffic) and a direct outbound after it. A server with no outbound can't be run.
     */
    @JvmStatic
    fun buildConfig(server: ServerConfig, socksPort: Int): String {
        val gson = Gson()
        val outbound = server.outbound ?: throw IllegalArgumentException("${server.name} has no V2Ray outbound")
        val proxy = gson.toJsonTree(outbound).asJsonObject
        proxy.addProperty("tag", "proxy")
        val direct = JsonObject()
        direct.addProperty("tag", "direct")
        direct.addProperty("protocol", "freedom")

        val socksSettings = JsonObject()
        socksSettings.addProperty("auth", "noauth")
        socksSettings.addProperty("udp", true)
        val socks = JsonObject()
        socks.addProperty("tag", "socks")
        socks.addProperty("listen", "127.0.0.1")
        socks.addProperty("port", socksPort)
        socks.addProperty("protocol", "socks")
        socks.add("settings", socksSettings)

        val log = JsonObject()
        log.addProperty("loglevel", "warning")
        val config = JsonObject()
        config.add("log", log)
        config.add("inbounds", JsonArray().apply { add(socks) })
        config.add("outbounds", JsonArray().apply { add(proxy); add(direct) })
        return gson.toJson(config)
    }
}
