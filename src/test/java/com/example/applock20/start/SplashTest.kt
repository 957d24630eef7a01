/*
 * Robolectric tests of the splash screen. Online, Next leads a returning user home. Offline, with
 * Next hidden, a timer moves on after seven seconds, and it stops once Next is offered. The lock
 * service starts only when notifications, usage stats and overlays are all permitted. The helpers
 * find Next, the current destination and the looper clock; clickNext chains going online,
 * launching, waiting for Next and clicking it.
 */
package com.example.applock20.start

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.View
import com.example.applock20.R
import com.example.applock20.service.AppLockerService
import com.example.applock20.start.StartSupport.appPrefs
import com.example.applock20.start.StartSupport.context
import com.example.applock20.start.StartSupport.currentFragment
import com.example.applock20.start.StartSupport.freshAdState
import com.example.applock20.start.StartSupport.goOnline
import com.example.applock20.start.StartSupport.idleUntil
import com.example.applock20.start.StartSupport.isShown
import com.example.applock20.start.StartSupport.launch
import com.example.applock20.start.StartSupport.navController
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.onboard.SplashFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun freshProcess() = freshAdState()

    /**
     * The cast fails if the current fragment is not the splash, which catches a wrong destination
     * early.
     */
    private fun nextButton(activity: MainActivity): View =
        (currentFragment(activity) as SplashFragment).requireView().findViewById<View>(R.id.btn_next)!!

    /** Runs the main looper until the clock reads the given uptime (starting an activity moves it on too). */
    private fun runClockTo(uptimeMillis: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()))

    private fun destination(activity: MainActivity) = navController(activity).currentDestination!!.id

    /** Online, the splash offers Next once the splash ad has answered; Next is clicked. */
    private fun clickNext(): MainActivity {
        goOnline()
        val activity = launch().get()
        idleUntil("Next on the splash") { isShown(nextButton(activity)) }
        nextButton(activity).performClick()
        // Idling runs the navigation the click posts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun nextLeadsHomeForAReturningUser() {
        // The first launch's way, through the language screen, is the onboarding's test.
        appPrefs().edit().putBoolean("isFirstLaunch", false).commit()
        assertEquals(R.id.mainFragment, destination(clickNext()))
    }

    @Test
    fun theSplashMovesOnByItselfAfterSevenSecondsOnlyWhileNextIsHidden() {
        // Offline no splash ad answers: Next stays hidden and the timer moves on, 7 s after the splash came up.
        val start = SystemClock.uptimeMillis()
        val offline = launch().get()
        // At 6.9 s the splash is still up; at 7.1 s the timer has fired. With isFirstLaunch unset,
        // it leads to the language screen.
        runClockTo(start + 6_900)
        assertEquals(R.id.splashFragment, destination(offline))
        assertFalse(isShown(nextButton(offline)))
        runClockTo(start + 7_100)
        assertEquals(R.id.languageFragment, destination(offline))

        // Once Next is offered the timer is cancelled: the splash waits for the click.
        freshAdState()
        goOnline()
        val online = launch().get()
        idleUntil("Next on the splash") { isShown(nextButton(online)) }
        // Ten seconds, well past the timer, and the splash is still waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(R.id.splashFragment, destination(online))
    }

    @Test
    fun theSplashStartsTheLockServiceOnlyWithEveryPermissionGranted() {
        // Two of the three permissions are granted here; only the overlay permission is left
        // missing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        val controller = launch()
        // A null next started service means the splash started nothing.
        assertNull("no overlay permission yet", shadowOf(context).nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        // Recreating runs the splash's check again, now with overlays allowed.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The started service must be AppLockerService.
        assertEquals(AppLockerService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }
}
