package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The lock-screen themes of each category, as (resource name, drawable id) pairs. */
class ThemesRepository {
    /** Type 0 animal, 1 anime, 2 gradient, 3 hot; any other type fails. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getThemes(type: Int): List<Pair<String, Int>> =
        withContext(Dispatchers.IO, ThemeListLoader(type, null) as suspend CoroutineScope.() -> List<Pair<String, Int>>)
}
