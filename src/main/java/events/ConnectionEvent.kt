package events

/**
 * Events from outside the home screen (service, push messages): ACCOUNT_CHANGED refreshes the user
 * and the lists, SETUP runs the first-time setup, the others reload the lists.
 */
enum class ConnectionEvent { STATE_CHANGED, ACCOUNT_CHANGED, LIST_CHANGED, SERVICE_STOPPED, SETUP }
