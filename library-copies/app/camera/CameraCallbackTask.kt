/*
 * Runs one of several unrelated camera, session and ad cleanup actions, chosen by an integer kind,
 * once the task is executed as a Runnable. Each branch casts target and argument to the types that
 * kind expects, so the constructor arguments must match the kind. Branches either drop finished
 * capture listeners, release a surface pair, complete a future with a session check, deactivate a
 * use case and refresh the session, forward a state event, unregister a listener, or detach an ad
 * view from the window.
 */
package app.camera

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import app.ads.AdManager

/**
 * The kind picks the branch, and target and argument must have that branch's types; a mismatch
 * throws ClassCastException when run executes.
 */
class CameraCallbackTask(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val session = target as CaptureSession
                val result = argument as TotalCaptureResult
                val requests = session.requests
                // Matches are collected first and removed afterwards, because removing inside
                // forEach would change the collection while it is being iterated.
                val completed = HashSet<CaptureRequestListener>()
                requests.forEach { entry ->
                    if (entry.accepts(result)) completed.add(entry)
                }
                if (completed.isNotEmpty()) requests.removeAll(completed)
            }
            1 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            2 -> {
                val controller = target as CameraController
                val request = argument as FutureResult
                // Completes with false when config is null; otherwise completes with whether
                // sessions holds a session for that config's id.
                request.complete(controller.config?.let { controller.sessions.hasSession(CameraController.idOf(it)) } ?: false)
            }
            3 -> {
                val controller = target as CameraController
                val format = argument as String
                controller.log("Use case $format INACTIVE")
                val holders = controller.sessions.useCases
                if (holders.containsKey(format)) {
                    val state = holders[format]!!
                    state.active = false
                    // A pinned entry stays in the map but is marked inactive, while an unpinned
                    // one is removed; updateSession runs even when the key was absent.
                    if (!state.pinned) holders.remove(format)
                }
                controller.updateSession()
            }
            4 -> {
                val owner = target as SessionStateCallbacks
                val holder = argument as SessionStateEvent
                owner.onStateChanged(holder)
            }
            5 -> {
                val holder = target as CameraSessionHolder
                val state = argument as AlbumDetailsLayouts
                holder.listenerHolder.listeners.remove(state)
            }
            6 -> {
                val handler = target as PreviewSurfaceHandler
                val request = argument as FutureResult
                handler.dispatch(request)
            }
            else -> {
                val handler = target as AdManager
                val root = argument as View
                val parent = handler.activity.getWindow().getDecorView() as ViewGroup
                // indexOfChild returns -1 when root is not a direct child of the decor view, so
                // removal happens only when it is attached there.
                if (parent.indexOfChild(root) != -1) {
                    parent.removeView(root)
                }
            }
        }
    }
}
