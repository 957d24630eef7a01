/*
 * Runs the app the way a device would and records each step: it installs a fake app, launches the
 * manifest's launcher activity, and waits on the main looper between steps. The activity field is
 * set by startApp and read by every later step, so startApp must run first. The screen lookups all
 * go through the single NavHostFragment and its current destination. Each step writes a PNG
 * screenshot and prints the destination.
 */
package com.example.applock20

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.di.AppComponent
import app.lockscreen.LockScreenFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of `mvn test`: app/pom.xml excludes it):
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the app under Robolectric as a device would: the application the manifest names, then the
 * activity its launcher entry resolves to through PackageManager. It runs the main looper until the
 * first screen is up, prints the current navigation destination and writes a PNG of the screen
 * (native graphics) to app/target/screens/. Then it goes on as a new user: the onboarding walk to
 * home, and an app locked there, each step with its screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartApp {
    /**
     * Maven sets basedir to the module directory; without it, the files go under the working
     * directory.
     */
    private val screens = File(System.getProperty("basedir", "."), "target/screens")
    private lateinit var activity: FragmentActivity

    @Test
    fun start() {
        // Installed before launch so the app list includes it when it first loads.
        installLaunchableApp("org.example.notes", "Notes")
        startApp()
        runUntilScreenIsUp()
        printDestination()
        screenshot("01-first-screen")
        walkOnboarding()
        lockAnApp("Notes")
    }

    /** A new user: the splash moves on by itself, Done keeps English, a pattern drawn twice, the intro skipped. */
    private fun walkOnboarding() {
        // Moves the looper clock on 7 s so the splash's timed move to the next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        printDestination()
        screenshot("02-language")
        activity.findViewById<View>(R.id.txt_title)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The lock set-up is a dialog fragment in the current screen's child manager, found by its
        // tag.
        val setUp = screen().childFragmentManager.findFragmentByTag("LockScreenFragment") as LockScreenFragment
        // Draws the dialog's own window, because the activity's decor view does not contain it.
        screenshot("03-lock-set-up", setUp.requireDialog().window!!.decorView)
        // Two passes, with the same dots each time: dots 0, 1, 2 are the top row and dot 5 is the
        // middle of the right column.
        repeat(2) { drawPattern(setUp.patternBinding!!.patternView, 0, 1, 2, 5) }
        printDestination()
        activity.findViewById<View>(R.id.btn_skip)!!.performClick()
        runUntilScreenIsUp()
        printDestination()
        screenshot("04-home")
    }

    /** On home's "unlocked" tab, taps the app and confirms the lock in its dialog. */
    private fun lockAnApp(label: String) {
        val row = runUntil("$label on home") {
            // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is
            // the first tab. The rows exist only after the database and the list adapter have
            // delivered them.
            val list = screen().childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.appName)?.text == label }
        }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms with the action button of the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton)!!.performClick()
        // The DAO comes from the app's own component, so it reads the same database the UI writes
        // to.
        val dao = ((activity.application as MyApp).generatedComponent() as AppComponent).roomDbProvider.get().getAppsInfoDao()
        // first() takes the current emission of the list; singleOrNull keeps the loop going until
        // exactly one locked row with that name exists.
        runUntil("$label locked") { runBlocking { dao.getAppsInfo().first() }.singleOrNull { it.name == label && it.isAppLocked } }
        println("Locked: $label")
        // Selecting index 1 opens the second tab, which is page "f1".
        screen().view!!.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        runUntil("$label on the Locked tab") { screen().childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.appName)?.text == label } } }
        screenshot("05-app-locked")
    }

    /** The application (created by Robolectric from the manifest) launches its launcher activity. */
    private fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val info = app.packageManager.getActivityInfo(launch.component!!, 0)
        // For an activity-alias, targetActivity names the real class; otherwise info.name does.
        val activityClass = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
        println("Launcher: ${info.name} -> ${activityClass.name}")
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(activityClass, launch).setup().get() as FragmentActivity
    }

    /**
     * NavHostFragment makes the current destination's fragment the primary navigation fragment; !!
     * fails if there is none.
     */
    private fun screen() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper until [find] gives a value (the database works on its own threads). */
    private fun <T : Any> runUntil(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value find gives; null means try again.
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * single() throws if there is no NavHostFragment or more than one.
     */
    private val navHost get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    /** Runs the main looper until the current destination's screen is resumed and laid out. */
    private fun runUntilScreenIsUp() {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = navHost.childFragmentManager.fragments.lastOrNull()
            // A width above 0 shows that the view has been laid out, so a screenshot will have a
            // size.
            if (screen != null && screen.lifecycle.currentState == Lifecycle.State.RESUMED &&
                (screen.view?.width ?: 0) > 0) return
            check(System.currentTimeMillis() < deadline) { "the first screen did not come up" }
            Thread.sleep(10)
        }
    }

    private fun printDestination() {
        val destination = navHost.navController.currentDestination
        println("Destination: ${destination?.label}")
    }

    /** Draws the activity's window into a PNG under app/target/screens/. */
    private fun screenshot(name: String, root: View = activity.window.decorView) {
        // createBitmap throws for a zero width or height, so the root view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screens.mkdirs()
        val file = File(screens, "$name.png")
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.canonicalPath} (${bitmap.width}x${bitmap.height})")
    }
}
