/*
 * Sends NetworkStatus.Losing into the producer channel, suspending while its buffer is full.
 */
package app.actions

import kotlinx.coroutines.channels.ProducerScope

suspend fun setLosingState(scope: ProducerScope<NetworkStatus>) = scope.send(NetworkStatus.Losing)
