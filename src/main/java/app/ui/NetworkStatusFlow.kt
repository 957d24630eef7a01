/*
 * Cold flow of ConnectionStatus. Each collector gets its own NetworkCallback, which is registered
 * for the default network and unregistered when collection ends, and distinctUntilChanged drops
 * consecutive repeats.
 */
@file:JvmName("NetworkStatusFlow")

package app.ui

import android.net.ConnectivityManager
import android.net.Network
import utils.AlbumStorage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The body of AlbumStorage.observe(): the current status first (internet and validated, as
 * updateConnected() tells), then the default-network callbacks, until the collector stops.
 */
fun networkStatusFlow(monitor: AlbumStorage): Flow<ConnectionStatus> = callbackFlow {
    val manager = monitor.connectivityManager
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // trySend never suspends inside the system callback; if the channel buffer is full,
            // the value is dropped.
            trySend(ConnectionStatus.AVAILABLE)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            trySend(ConnectionStatus.LOSING)
        }

        override fun onLost(network: Network) {
            trySend(ConnectionStatus.LOST)
        }

        override fun onUnavailable() {
            trySend(ConnectionStatus.UNAVAILABLE)
        }
    }
    // The first value is sent before registration, so a collector has a status even if no callback
    // fires. If the callback then reports AVAILABLE again, distinctUntilChanged passes only the
    // first.
    trySend(if (monitor.updateConnected().get()) ConnectionStatus.AVAILABLE else ConnectionStatus.UNAVAILABLE)
    manager.registerDefaultNetworkCallback(callback)
    // awaitClose keeps the producer open until collection stops; without it, callbackFlow throws
    // IllegalStateException when the block returns.
    awaitClose { manager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
