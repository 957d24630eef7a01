/*
 * Robolectric helpers that act on the test device: putting an app into the shadow PackageManager,
 * sending touch sequences to a pattern view, and polling the main looper until a condition holds.
 * They all drive the main looper themselves, so tests can check the results right after each call.
 */
package com.example.applock20

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests do on the device as a user would: apps installed, patterns drawn, and waiting for the screen. */

/** Installs an app with an icon and a launcher activity into Robolectric's PackageManager. */
fun installLaunchableApp(packageName: String, label: String) {
    // The shadow gives the test write access to the PackageManager that the app under test reads.
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        versionName = "1.0"
        // nonLocalizedLabel is the label the app sees when it loads this package's name.
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
    })
    packageManager.setApplicationIcon(packageName, ColorDrawable(Color.GRAY))
    val main = ComponentName(packageName, "$packageName.MainActivity")
    packageManager.addActivityIfNotPresent(main)
    // A MAIN/LAUNCHER filter makes the package show up in launcher queries and gives it a launch
    // intent.
    packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** Draws the dots (0 to 8, row by row) in order on a 3x3 pattern view, from touch down to lift. */
fun drawPattern(view: View, vararg dots: Int) {
    fun touch(action: Int, dot: Int) {
        // Puts the touch at the centre of the dot's cell. For example, on a 300x300 view dot 5
        // sits in column 2, row 1, so x = 100 * 2.5 = 250 and y = 100 * 1.5 = 150.
        val event = MotionEvent.obtain(0, 0, action, view.width / 3f * (dot % 3 + 0.5f), view.height / 3f * (dot / 3 + 0.5f), 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    // Needs at least one dot, because first() throws on an empty array; with a single dot, DOWN
    // and UP land on the same point.
    touch(MotionEvent.ACTION_DOWN, dots.first())
    dots.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, dots.last())
    // Runs the main-thread work that the touches posted before the caller checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Idles the main looper until [done] holds, for up to 30 s of real time: Room, the IO dispatcher,
 * the differs and the file work run on their own threads, so each turn gives them a few
 * milliseconds. Each turn also moves the looper's clock on by [stepMillis] (the lock service and
 * the camera work by that clock).
 */
fun waitUntil(stepMillis: Long = 0, done: () -> Boolean) {
    // The deadline uses wall-clock time, not the looper's simulated clock, which idleFor moves on.
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        // With stepMillis 0 this only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (done()) return
        // check throws an IllegalStateException once 30 s have passed without done() holding.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}
