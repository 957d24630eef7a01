package app.fetch

import app.startup.DifferFactory
import app.media.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * A [Fetcher] which decodes [source] while holding a permit of [semaphore].
 *
 * @param semaphore Limits how many fetches run at the same time.
 */
class CoroutineFetcher(
    val source: ImageSource,
    val options: Options,
    val semaphore: Semaphore,
    val policy: DecodePolicy
) : Fetcher {
    /**
     * The permit is held for the whole decode, so at most the semaphore's permit count of fetches
     * decode at once.
     */
    override suspend fun fetch() = semaphore.withPermit {
        // runInterruptible lets cancellation interrupt the blocking decode thread.
        runInterruptible(block = DifferFactory(this, 5)) as FetchResult
    }


}
