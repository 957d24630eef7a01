/*
 * Gives Java and Kotlin callers static wrappers over Coil 3's ImageView.load. Plain data loads as
 * given, a video file shows one frame chosen by position, and the three alias methods all route
 * through load. closeFinally has nothing to do with images; it only closes a stream once a copy
 * ends.
 */
package app.image

import android.widget.ImageView
import coil3.load
import coil3.video.videoFramePercent
import java.io.Closeable
import java.io.File

/**
 * The app's Coil 3 image-loading helpers for its grids and viewers.
 */
object ImageLoader {

    /** Loads an image (a File or a Uri) into the view. */
    @JvmStatic
    fun load(view: ImageView, data: Any?) {
        view.load(data)
    }

    /** Loads a frame from the middle of a video file into the view. */
    @JvmStatic
    fun loadThumbnail(view: ImageView, file: File) {
        view.load(file) {
            // The value is a fraction of the video's length: for a 60-second clip, the frame near
            // the 30-second mark is decoded.
            videoFramePercent(0.5)
        }
    }

    // The names callers use for load.
    @JvmStatic fun loadFile(view: ImageView, data: Any?) = load(view, data)
    @JvmStatic fun loadImage(view: ImageView, data: Any?) = load(view, data)
    @JvmStatic fun loadInto(view: ImageView, data: Any?) = load(view, data)

    /** Closes after a copy, as `use` does: a failure to close is kept beside the copy's own. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (closeFailure: Throwable) { cause.addSuppressed(closeFailure) }
    }
}
