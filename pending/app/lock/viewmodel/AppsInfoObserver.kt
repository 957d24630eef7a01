package app.lock.viewmodel

class AppsInfoObserver(
    private val viewModel: AppLockViewModel
) {
    /**
     * Suspends for as long as the apps info flow keeps emitting.
     */
    suspend operator fun invoke() {
        viewModel.appDao.getAppsInfo()
            .collect(
                ViewModelFlowCollector(viewModel, 0)
            )
    }
}
