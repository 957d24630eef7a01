/*
 * Removes a view from the decor view of the activity held by an AdManager, as a Runnable that can
 * be posted. Both constructor arguments are untyped and only cast inside run, so a wrong type
 * fails there with ClassCastException.
 */
package app.camera

import android.view.View
import android.view.ViewGroup
import app.ads.AdManager

/**
 * Takes a view that AdManager laid over its activity (the ad loading overlay) off the activity's
 * decor view. This is the app part of the R8-merged CameraCallbackTask, whose other kinds are
 * CameraX camera2 internals (the library copy stands in library-copies/).
 */
class AdOverlayRemover(
    private val target: Any,
    private val argument: Any
) : Runnable {
    override fun run() {
                val handler = target as AdManager
                val root = argument as View
                val parent = handler.activity.getWindow().getDecorView() as ViewGroup
                // indexOfChild returns -1 when root is not a direct child of the decor view, so
                // removal only happens when it is attached there.
                if (parent.indexOfChild(root) != -1) {
                    parent.removeView(root)
                }
    }
}
