/*
 * Loads the owner's state in the owner's scope context and emits its value first, then emits
 * everything from a flow that combines the owner's cache state flow with that first result. An
 * empty state throws IllegalStateException, a failure rethrows its stored error, and a loading
 * state returns without emitting anything, so the combined flow is only reached after a value.
 */
package app.observers

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Any?>.dataStoreUpdateCoroutine(owner: AlbumDetailsLayouts) {
    val savedSource: FlowCollector<Any?> = this
    var savedResult: DataValue<*>? = null
    val state = withContext(owner.scope.coroutineContext) {
        loadState(owner, false)
    }
    when (state) {
        is DataValue<*> -> {
            savedResult = state
            savedSource.emit(state.value)
        }
        is DataEmpty -> throw IllegalStateException(
            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
        )
        is DataFailure -> throw state.error
        is DataLoading -> return
    }
    val stateFlow = owner.cache.flow as StateFlow<*>
    val combinedFlow = combineFlows(stateFlow, savedResult, owner)
    savedSource.emitAll(combinedFlow)
}
