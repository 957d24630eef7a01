package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope

class ProfilesObserver(
    private val viewModel: LockRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the profiles flow emits; each emission goes to the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileDao.getProfiles().collect(ViewModelFlowCollector(viewModel, 1))
    }
}
