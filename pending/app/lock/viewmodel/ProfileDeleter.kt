package app.lock.viewmodel

import com.example.applock20.data.model.Profiles

class ProfileDeleter(
    private val viewModel: AppLockViewModel,
    private val profile: Profiles
) {
    /**
     * Suspends until the DAO has removed this profile.
     */
    suspend operator fun invoke() {
        viewModel.profileDao.deleteProfile(profile)
    }
}
