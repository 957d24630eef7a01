/*
 * When run, writes the given flag into isLanguageDone, so a later false also overwrites an earlier
 * true.
 */
package app.lock.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Records the outcome of the splash interstitial load in the view model. */
class LanguageUpdateCoroutine(
    private val viewModel: LanguageViewModel,
    private val loaded: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLanguageDone.value = loaded
    }
}
