package app.media

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Reads the intruder selfies kept in the app's private files (the app part of the R8-merged
 * AppDatabaseHelper, whose library part stands in library-copies/).
 */
class AppDatabaseHelper(@JvmField val context: Context) {

    /** The selfie files, newest first; an empty list when there are none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getIntruderSelfies(): List<File> =
        withContext(Dispatchers.IO, IntruderSelfieLoader(this, null) as suspend CoroutineScope.() -> List<File>)
}
