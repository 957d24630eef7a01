package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.example.applock20.data.model.Profiles

class ProfileSaver(
    private val viewModel: LockRepository,
    private val profile: Profiles,
) : suspend (CoroutineScope) -> Unit {
    // The form the profile screens launch it in: (view model, profile, completion).
    constructor(viewModel: LockRepository, profile: Profiles, completion: Continuation<*>?) : this(viewModel, profile)

    /**
     * Suspends until the DAO has written this profile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileDao.saveProfile(profile)
    }
}
