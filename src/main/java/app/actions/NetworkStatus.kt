package app.actions

/** The default network's state, as the network callback reports it. */
enum class NetworkStatus { Available, Unavailable, Losing, Lost }
