/*
 * Stateless helpers for showing and hiding views, unit conversion, and checking what the device
 * and user allow: usage access, notifications, camera and the default browser. The permission
 * checks only read state and never ask the user; startLockService is the only method that starts
 * anything. The aliases and hand-overs below change nothing. Each one passes its arguments
 * straight to a helper above or to a library function, so a change to a helper also changes every
 * alias that points to it.
 */
package views

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.Preconditions
import app.ui.adapter.TouchFeedbackListener
import app.ui.feedback.LogContext
import com.example.applock20.service.AppLockerService

/**
 * The app's own view and permission helpers (Kotlin extension functions in the original; Java calls
 * them statically). The library look-alikes at the end (findChildViewById and friends, getOrNull,
 * checkState) only hand over to the library (ViewBindings, kotlin.collections, Hilt's
 * Preconditions), under the names the callers use.
 */
object ViewUtils {

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        // LENGTH_SHORT toast; a null message is passed through to Toast unchanged.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Scales the view down while it is pressed and back when released (TouchFeedbackListener 3). */
    @JvmStatic
    fun addPressEffect(view: View) {
        // The listener gets a LogContext built from this view, and the 3 selects the press-scale
        // behaviour; any touch listener set on the view before is replaced.
        view.setOnTouchListener(TouchFeedbackListener(LogContext(view), 3))
    }

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * Uses the context's display metrics and truncates toward zero. For example, 8 dp at density
     * 2.0 gives 16 px, and 1.5 dp at density 1.5 gives 2.25, which becomes 2.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Reads the system resources' density, not a context's, so it ignores any per-context
     * configuration. For example, 3 dp at density 2.75 gives 8.25, which becomes 8.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** The status bar height from the system dimension, or 0 when the system has none. */
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        val resources = activity.resources
        // getIdentifier returns 0 when no such resource exists, which is why the check is id > 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** Whether the user granted usage access (the get_usage_stats app op) to this app. */
    @JvmStatic
    fun hasUsageAccess(appOpsManager: AppOpsManager, context: Context): Boolean {
        // Both calls return the mode without throwing. API 29 deprecated checkOpNoThrow in favour
        // of unsafeCheckOpNoThrow.
        val mode = if (Build.VERSION.SDK_INT >= 29) {
            appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // give false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Gets the AppOpsManager from the context, then runs the same check as the overload above.
     */
    @JvmStatic
    fun hasUsageAccess(context: Context): Boolean =
        hasUsageAccess(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager, context)

    /** POST_NOTIFICATIONS is a runtime permission from API 33; below it is always held. */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 33) return true
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /** Starts the lock service as a foreground service. */
    @JvmStatic
    fun startLockService(context: Context) {
        // ContextCompat calls startForegroundService on API 26 and above and startService below
        // it. On newer APIs the service must then call startForeground in time.
        ContextCompat.startForegroundService(context, Intent(context, AppLockerService::class.java))
    }

    @JvmStatic
    fun hasCamera(cameraManager: CameraManager, context: Context): Boolean {
        // Checks the feature flag first, so devices that declare no camera never query the camera
        // service.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return false
        return try {
            cameraManager.cameraIdList.isNotEmpty()
        } catch (e: CameraAccessException) {
            false
        }
    }

    /** The package of the activity that opens web links by default, or null when none does. */
    @JvmStatic
    fun getDefaultBrowserPackage(context: Context): String? {
        // A bare http URI is enough to match activities that handle web links; MATCH_DEFAULT_ONLY
        // keeps only those that declare CATEGORY_DEFAULT.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val info = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Null when nothing resolves.
        return info?.activityInfo?.packageName
    }

    // The names callers use for the helpers above.
    @JvmStatic fun showMessage(context: Context, message: String?) = showToast(context, message)
    @JvmStatic fun showError(context: Context, message: String?) = showToast(context, message)
    @JvmStatic fun hideView(view: View) = hide(view)
    @JvmStatic fun showView(view: View) = show(view)
    @JvmStatic fun <T : View> findChild(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
    @JvmStatic fun <T : View> findViewOrNull(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
    @JvmStatic fun selectionStrokeWidth(dp: Int): Int = dpToPx(dp)
    @JvmStatic fun hasUsageStatsPermission(appOpsManager: AppOpsManager, context: Context) = hasUsageAccess(appOpsManager, context)
    @JvmStatic fun isUsageAccessGranted(appOpsManager: AppOpsManager, context: Context) = hasUsageAccess(appOpsManager, context)
    @JvmStatic fun areNotificationsEnabled(context: Context) = hasNotificationPermission(context)
    @JvmStatic fun canStartLockService(context: Context) = hasNotificationPermission(context)
    @JvmStatic fun isAccessibilityEnabled(context: Context) = hasNotificationPermission(context)
    @JvmStatic fun showPermissionPrompt(context: Context) = startLockService(context)
    @JvmStatic fun showSetupPrompt(context: Context) = startLockService(context)

    // Hand-overs to library functions, under the names callers use (argument order as they call).
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    /**
     * Returns null for any index outside 0 until size, negative indexes included.
     */
    @JvmStatic fun <T> getItem(index: Int, list: List<T>): T? = list.getOrNull(index)
    /**
     * Throws an IllegalStateException carrying message when expression is false; otherwise does
     * nothing.
     */
    @JvmStatic fun checkState(expression: Boolean, message: String) = Preconditions.checkState(expression, message)
    @JvmStatic fun check(expression: Boolean, message: String) = Preconditions.checkState(expression, message)
}
