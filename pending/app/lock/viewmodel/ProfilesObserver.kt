package app.lock.viewmodel

class ProfilesObserver(
    private val viewModel: AppLockViewModel
) {
    /**
     * Suspends while the profiles flow emits; each emission goes to the collector.
     */
    suspend operator fun invoke() {
        viewModel.profileDao.getProfiles().collect(ViewModelFlowCollector(viewModel, 1))
    }
}
