/*
 * Invoking it ignores the scope and suspends in the manager's initAds with the stored parameters.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope

class AdManagerInitTask(
    private val manager: AdManager,
    private val arg: AdInitParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.initAds(
            prefs = arg
        )
    }
}
