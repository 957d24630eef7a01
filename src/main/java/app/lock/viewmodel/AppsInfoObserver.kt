package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppsInfoObserver(
    private val viewModel: LockRepository
) : suspend (CoroutineScope) -> Unit {
    // The form the profile apps picker launches it in: (view model, completion).
    constructor(viewModel: LockRepository, completion: Continuation<*>?) : this(viewModel)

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
