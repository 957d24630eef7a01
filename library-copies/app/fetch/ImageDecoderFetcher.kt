package app.fetch

import android.graphics.ImageDecoder
import app.media.Options
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.jvm.internal.Ref

/**
 * A [Fetcher] which uses [ImageDecoder] to decode bitmaps.
 *
 * @param semaphore Limits how many decodes run at the same time.
 */
class ImageDecoderFetcher(
    val source: ImageDecoder.Source,
    closeable: ImageSource,
    val options: Options,
    val semaphore: Semaphore
) : Fetcher {
    val closeable: AutoCloseable? = closeable

    /**
     * The permit is taken before the source is opened or closed, so closing also counts against
     * the limit.
     */
    override suspend fun fetch() = semaphore.withPermit {
        if (closeable != null) {
            // use closes the source after decoding, even when decode throws.
            closeable.use { closeable -> decode() }
        } else {
            decode()
        }
    }

    private fun decode(): FetchResult {
        // The listener may fill this reference during decoding; it is returned alongside the
        // bitmap and may stay null.
        val callback = Ref.ObjectRef<Any>()
        val bitmap = ImageDecoder.decodeBitmap(source, ImageDecoderListener(this, callback))
        return FetchResult(ImageResult(bitmap, true), callback.element)
    }
}
