package app.connection

/** The home screen's VPN state: idle, running, starting or stopping, and failed to start. */
enum class ConnectionStatus { Default, Connected, Loading, Error }
