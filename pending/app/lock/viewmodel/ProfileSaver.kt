package app.lock.viewmodel

import com.example.applock20.data.model.Profiles

class ProfileSaver(
    private val viewModel: AppLockViewModel,
    private val profile: Profiles,
) {
    /**
     * Suspends until the DAO has written this profile.
     */
    suspend operator fun invoke() {
        viewModel.profileDao.saveProfile(profile)
    }
}
