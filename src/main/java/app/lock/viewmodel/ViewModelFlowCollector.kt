/*
 * Wraps every emitted list in a fresh ResultState and assigns it to one LockRepository flow,
 * picked by the kind fixed at construction.
 */
package app.lock.viewmodel

import app.ui.ResultState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each list a DAO flow emits: kind 0 the AppsInfo rows into appsFlow, any other kind the
 * profiles into profilesFlow.
 */
class ViewModelFlowCollector(private val viewModel: LockRepository, private val kind: Int) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        when (kind) {
            0 -> viewModel.appsFlow.value = ResultState(value)
            else -> viewModel.profilesFlow.value = ResultState(value)
        }
    }
}
