/*
 * Reads one file through a serializer and blocks reads after close via a shared flag.
 */
package app.datastore

import app.lock.DelegatingHolder
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

internal open class FileDataStore(
    private val fileSystem: FileSystem,
    private val path: Path,
    private val serializer: G0.f_2,
) : C0.a_2 {
    private val closed = DelegatingHolder(14)

    /**
     * The flag is checked only on entry, so a read already past this check still finishes after
     * close.
     */
    internal open suspend fun readData(): Any? {
        if ((closed.value as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        // If the file was missing at open but exists when rechecked, the read is tried once more;
        // a second failure propagates.
        return try {
            fileSystem.source(path).buffer().use { serializer.b(it) }
        } catch (e: FileNotFoundException) {
            // A missing file yields the serializer's empty default.
            if (!fileSystem.exists(path)) {
                return G0.b_2(true)
            }
            fileSystem.source(path).buffer().use { serializer.b(it) }
        }
    }

    final override fun close() {
        (closed.value as AtomicBoolean).set(true)
    }
}
