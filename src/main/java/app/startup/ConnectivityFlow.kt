/*
 * Suspend block run with a FlowCollector that forwards every ConnectionStatus from
 * monitor.observe() as a Boolean, true only for AVAILABLE.
 */
package app.startup

import utils.AlbumStorage
import app.ui.ConnectionStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Flow-builder block of NavigationListener's connectivity flow: emits true while the default
 * network is available and false otherwise, as AlbumStorage.observe() reports it.
 */
class ConnectivityFlow(
    private val monitor: AlbumStorage,
) : suspend (FlowCollector<Boolean>) -> Unit {
    /** The decompiled caller's form (a suspend-lambda constructor with its completion). */
    constructor(monitor: AlbumStorage, completion: Continuation<*>?) : this(monitor)

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // emitAll suspends for as long as the upstream runs. LOSING, LOST and UNAVAILABLE all map
        // to false, so LOSING followed by LOST emits false twice.
        collector.emitAll(monitor.observe().map { it == ConnectionStatus.AVAILABLE })
    }
}
