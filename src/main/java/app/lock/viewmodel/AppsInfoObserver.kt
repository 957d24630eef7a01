package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope

class AppsInfoObserver(
    private val viewModel: LockRepository
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the apps info flow keeps emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appDao.getAppsInfo()
            .collect(
                ViewModelFlowCollector(viewModel, 0)
            )
    }
}
