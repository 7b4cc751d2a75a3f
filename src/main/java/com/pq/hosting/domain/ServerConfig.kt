package com.pq.hosting.domain

/**
 * One server profile as the app keeps it: stored as Gson JSON in MMKV under its id, and holding
 * the V2Ray outbound a core config is later built from. CUSTOM and WIREGUARD carry no outbound.
 */
class ServerConfig @JvmOverloads constructor(
    val configType: EConfigType,
    val outbound: V2rayConfig.OutboundBean? = null
) {
    /**
     * The constructor sets none of these properties. They stay empty, or false, until assigned.
     */
    var name: String = ""

    var location: String = ""

    var trial: Boolean = false

    /**
     * While id is empty, uuid is empty too.
     */
    var id: String = ""

    var password: String = ""

    var ip: String = ""

    /**
     * The id also names the server in the selection store, so uuid and id are one value.
     */
    val uuid: String
        get() = id

    /**
     * The server's password is the uuid of the subscription it was fetched for, so servers are
     * grouped by it.
     */
    val subscriptionId: String
        get() = password

    // The location is a country code, as the flag lookups take it.
    val countryCode: String
        get() = location

    /**
     * False unless trial was set.
     */
    fun isTrialAllowed(): Boolean = trial

    companion object
}
