/*
 * Gathers junk files on the IO dispatcher, then turns their absolute paths into a JSON array
 * string with the fragment's gson.
 */
package app.ui.junk

import com.example.applock20.ui.fragments.features.junk_cleaner.JunkCleanerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun JunkCleanerFragment.collectJunkPaths() {
    gson.toJson(
        withContext(Dispatchers.IO) {
            collectJunkFiles()
        }.map { it.absolutePath },
    )
}
