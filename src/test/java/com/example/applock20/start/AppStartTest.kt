/*
 * Robolectric tests of app start-up. They check that the launcher lands on a resumed splash while
 * the database is filled with two profiles and one row per installed launchable app. They also
 * check that an app removed while the activity is stopped is marked deleted, not dropped, once the
 * activity resumes. Database writes happen off the main thread, so each check waits on a DAO flow
 * with first{} under a 10 s timeout.
 */
package com.example.applock20.start

import androidx.lifecycle.Lifecycle
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.start.StartSupport.context
import com.example.applock20.start.StartSupport.freshAdState
import com.example.applock20.installLaunchableApp
import com.example.applock20.start.StartSupport.launch
import com.example.applock20.start.StartSupport.navController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun freshProcess() = freshAdState()

    /**
     * A getter, so each access resolves the component of the application that belongs to the
     * current test.
     */
    private val db get() = ((context as MyApp).generatedComponent() as AppComponent).roomDbProvider.get()

    @Test
    fun launcherStartsOnTheSplashWithTheProfilesAndTheInstalledApps() = runBlocking {
        // Both packages are installed before launch so the app's scan finds them.
        installLaunchableApp("com.whatsapp", "WhatsApp")
        installLaunchableApp("org.example.notes", "Notes")

        val activity = launch().get()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(R.id.splashFragment, navController(activity).currentDestination!!.id)
        // first{} waits until both profiles exist. The timeout fails the test instead of hanging
        // it.
        val profiles = withTimeout(10_000) { db.getProfileDao().getProfiles().first { it.size >= 2 } }
        assertEquals(listOf("Guest", "Kids"), profiles.map { it.name })
        // loadAppState: every launchable app but this one, unlocked; WhatsApp is one of the "HOT" packages.
        val apps = withTimeout(10_000) { db.getAppsInfoDao().getAppsInfo().first { it.size >= 2 } }
        // Rows come back in install order: the first package is categorised HOT and the second
        // NORMAL.
        assertEquals(listOf("WhatsApp" to "HOT", "Notes" to "NORMAL"), apps.map { it.name to it.appCategory })
        assertFalse(apps.any { it.isAppLocked || it.isAppDeleted })
    }

    @Test
    fun anAppUninstalledMeanwhileIsMarkedDeletedWhenTheActivityComesBack() = runBlocking {
        installLaunchableApp("com.whatsapp", "WhatsApp")
        installLaunchableApp("org.example.notes", "Notes")
        val controller = launch()
        // The initial rows must exist before the uninstall, so there is a row to flag.
        withTimeout(10_000) { db.getAppsInfoDao().getAppsInfo().first { it.size >= 2 } }

        // Pause and stop, then remove the package, then restart and resume, as when the user
        // leaves the app and comes back.
        controller.pause().stop()
        shadowOf(context.packageManager).deletePackage("org.example.notes")
        controller.restart().start().resume()

        val apps = withTimeout(10_000) { db.getAppsInfoDao().getAppsInfo().first { rows -> rows.any { it.isAppDeleted } } }
        // The removed package keeps its row with isAppDeleted true. The other package is
        // untouched.
        assertEquals(listOf("com.whatsapp" to false, "org.example.notes" to true), apps.map { it.packageName to it.isAppDeleted })
    }
}
