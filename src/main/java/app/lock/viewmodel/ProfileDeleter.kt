package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope

import com.example.applock20.data.model.Profiles

class ProfileDeleter(
    private val viewModel: LockRepository,
    private val profile: Profiles
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the DAO has removed this profile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileDao.deleteProfile(profile)
    }
}
