/*
 * Adapts SeedProfilesCoroutine to the suspend (CoroutineScope) -> Unit shape a coroutine builder
 * takes; the scope is not used.
 */
package app.di

import app.seed.SeedProfilesCoroutine
import kotlinx.coroutines.CoroutineScope

/** Runs the one-time profile seeding as a coroutine body MyApp can launch. */
class SeedProfilesTask(private val seed: SeedProfilesCoroutine) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        seed()
    }
}
