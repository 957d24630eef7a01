package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfilesObserver(
    private val viewModel: LockRepository
) : suspend (CoroutineScope) -> Unit {
    // The form the profile screen launches it in: (view model, completion).
    constructor(viewModel: LockRepository, completion: Continuation<*>?) : this(viewModel)

    /**
     * Suspends while the profiles flow emits; each emission goes to the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileDao.getProfiles().collect(ViewModelFlowCollector(viewModel, 1))
    }
}
