/*
 * Passes the exception flag and profile id to appDao.updateAppLock; failures propagate to the
 * caller.
 */
package app.lock.viewmodel

class ProfileFlagUpdater(
    private val viewModel: LockRepository,
    private val exception: Boolean,
    private val profileId: String
) {
    suspend operator fun invoke() {
        viewModel.appDao.updateAppLock(exception, profileId)
    }
}
