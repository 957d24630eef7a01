/*
 * Exercises AppLockerService through the inputs it reacts to: lock type and secrets in the app's
 * preferences, app rows in the database, ACTIVITY_RESUMED usage events naming the app in front,
 * clicks and touches on its overlay bindings, and system broadcasts. Every test starts it with
 * startWithLockedApp, which stores one locked and one unlocked package and waits until lockedApps
 * is filled. bringToFront then records an event and runs 600 ms of the main looper's clock, in
 * which the service acts on it. The wrong-attempt counter is static on the service, so it is reset
 * before each test, and the controller is destroyed after.
 */
package com.example.applock20.service

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.data.model.DbAppsInfo
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.ui.activity.LockScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The lock service as it runs: started with its ServiceController, fed the app in front through
 * UsageStatsManager's events, driven by clicks and touches on its overlay and by real broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockerServiceTest {
    /**
     * Set in setUp, before any test body runs.
     */
    private lateinit var context: Context
    private lateinit var component: AppComponent
    /**
     * Set only by startWithLockedApp; the teardown checks whether it was.
     */
    private lateinit var controller: ServiceController<AppLockerService>
    /**
     * A getter, so it always reads the instance the current controller holds.
     */
    private val service get() = controller.get()
    /**
     * listFiles returns null while the folder does not exist, and orEmpty turns that into zero
     * files, so nothing fails before the first selfie.
     */
    private val selfies get() = File(context.filesDir, "Intruder Selfies").listFiles().orEmpty()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        component = (context as MyApp).generatedComponent() as AppComponent
        // The counter lives on the class, so a count left by one test would carry into the next
        // without this reset.
        AppLockerService.wrongPinAttempts = 0
        // The device has been up a while: the 700 ms click guard counts from the clock's start.
        idle(1_000)
    }

    @After
    fun stopService() {
        // Only destroys a controller that was created, so a test that fails before starting the
        // service gets no second error here.
        if (::controller.isInitialized) controller.destroy()
    }

    /**
     * The same preferences the service reads its lock type and secrets from.
     */
    private fun prefs() = component.appPreferencesProvider.get().sharedPreferences

    private fun dao() = component.roomDbProvider.get().getAppsInfoDao()

    /**
     * The package name doubles as the label; locked goes into the lock flag, and the rest are
     * fixed values.
     */
    private fun storeApp(packageName: String, locked: Boolean) = runBlocking {
        dao().upsert(DbAppsInfo(0, packageName, packageName, "1.0", 1L, "", "", "NORMAL", false, false, locked, 0L))
    }

    /**
     * idleFor moves the main looper's clock by ms and runs what falls due; with 0 it runs only
     * what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    /** Starts the service with a locked app stored, and waits until it has read the locked apps. */
    private fun startWithLockedApp(lockType: String) {
        // pwd_type picks the overlay: PIN shows the keypad on settingsBinding, PASSWORD the
        // keyboard on keyboardBinding, PATTERN the dots on patternBinding. All three secrets are
        // stored, so only the type differs between tests.
        prefs().edit().putString("pwd_type", lockType).putString("pin_lock", "1234")
            .putString("password_lock", "abc").putString("pattern_lock", "[0, 1, 2, 5]").apply()
        storeApp("com.locked.app", true)
        storeApp("com.open.app", false)
        // create then startCommand with flags 0 and start id 1, as the system would deliver a
        // first start.
        controller = Robolectric.buildService(AppLockerService::class.java).create().startCommand(0, 1)
        // Waiting for lockedApps means the first app brought to the front is judged against the
        // stored locks.
        waitUntil(50) { service.lockedApps.isNotEmpty() }
    }

    /** The app comes to the front as the service reads it: an ACTIVITY_RESUMED usage event. */
    private fun bringToFront(packageName: String) {
        val usageStats = context.getSystemService(UsageStatsManager::class.java)
        // A millisecond back, so that no query ending in this same millisecond leaves it out.
        shadowOf(usageStats).addEvent(packageName, System.currentTimeMillis() - 1, UsageEvents.Event.ACTIVITY_RESUMED)
        // The 600 ms is when the service is expected to have seen the new front app.
        idle(600)
    }

    /**
     * Both the service's flag and the view's attachment to a window must hold, so a stale flag or
     * a left-over view alone cannot pass.
     */
    private fun lockScreenShown(root: View) = service.overlayShowing && root.isAttachedToWindow

    private fun typePin(pin: String) {
        val ids = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        // digit - '0' turns a character into its index: '4' gives 4, so btn4 is clicked. The
        // keypad lives in settingsBinding's root.
        for (digit in pin) service.settingsBinding.rootView.findViewById<View>(ids[digit - '0'])!!.performClick()
        idle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Down time and event time are the same, with meta state 0.
        val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        // The event goes back to the pool once dispatched.
        event.recycle()
    }

    /** Types on the overlay's own keyboard: a touch on each key, then Enter. */
    private fun typePassword(text: String) {
        val keyboard = service.keyboardBinding.keyboard
        // Each character becomes its own label, with "⏎" added last: "abc" gives four keys, a, b,
        // c and Enter.
        for (label in text.map { it.toString() } + "⏎") {
            // A key is found by its label, and its bounds give the point to touch.
            val key = keyboard.keys.first { it.label == label }.bounds
            // Only ACTION_DOWN is sent for each key, at its centre; no up follows.
            touch(keyboard, MotionEvent.ACTION_DOWN, key.centerX(), key.centerY())
        }
        idle()
    }

    /** Draws a pattern over the dots of the overlay's pattern view. */
    private fun drawPattern(vararg dots: Int) = com.example.applock20.drawPattern(service.patternBinding.patternView, *dots)

    @Test
    fun lockedAppInFrontGetsTheOverlayAnUnlockedOneDoesNot() {
        startWithLockedApp("PIN")
        // The unlocked app comes first, so the overlay is seen not to appear for it before the
        // locked one is brought up.
        bringToFront("com.open.app")
        assertFalse(service.overlayShowing)

        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        assertTrue(lockScreenShown(service.settingsBinding.rootView))
        // lockHint shows the package name of the app being locked.
        assertEquals("com.locked.app", service.settingsBinding.rootView.findViewById<android.widget.TextView>(R.id.lockHint)!!.text.toString())
    }

    @Test
    fun lockScreenShowsTheSavedThemeOrItsOwnBackgroundWithoutOne() {
        startWithLockedApp("PIN")
        // The root's background before any theme is stored, kept to compare against by identity.
        val ownBackground = service.settingsBinding.rootView.background
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        assertSame(ownBackground, service.settingsBinding.rootView.background)

        // Unlocking first lets a later return to the front show the overlay again, this time with
        // the theme set.
        typePin("1234")
        prefs().edit().putString("theme_resource_name", "hot_theme_2").apply()
        // Going to the open app and back again is what shows the overlay a second time, after the
        // theme is stored.
        bringToFront("com.open.app")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        // getDrawable may return a new instance, so the two are compared through their shared
        // constantState.
        val theme = ContextCompat.getDrawable(service, R.drawable.hot_theme_2)!!
        assertSame(theme.constantState, service.settingsBinding.rootView.background.constantState)
    }

    @Test
    fun rightPinUnlocksWrongPinCountsAndKeepsTheLock() {
        startWithLockedApp("PIN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }

        // A wrong PIN keeps the overlay, counts one attempt and shows the toast.
        typePin("1111")
        assertTrue(lockScreenShown(service.settingsBinding.rootView))
        assertEquals(1, AppLockerService.wrongPinAttempts)
        assertEquals("Incorrect Pin", ShadowToast.getTextOfLatestToast())

        // The right PIN removes the overlay from the window and sets the counter back to 0.
        typePin("1234")
        assertFalse(service.overlayShowing)
        assertFalse(service.settingsBinding.rootView.isAttachedToWindow)
        assertEquals(0, AppLockerService.wrongPinAttempts)
        // Still in front, it stays open.
        idle(1200)
        assertFalse(service.overlayShowing)
    }

    @Test
    fun intruderSelfieIsTakenFromTheSavedCountOnlyWhenCaptureIsOn() {
        // Two wrong attempts are stored as the point at which a selfie is taken, with capture on.
        prefs().edit().putInt("intruder_selfie_wrong_attempt_count", 2).putBoolean("capture_intruder_selfie", true).apply()
        startWithLockedApp("PIN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }

        // The first wrong PIN is below the count of 2, so no file yet.
        typePin("1111")
        assertEquals(0, selfies.size)
        // The second reaches the count, and one file is written.
        typePin("1111")
        assertEquals(1, selfies.size)
        // The file's name starts with intruder_selfie_ and it is not empty; the lock stays up.
        assertTrue(selfies[0].name.startsWith("intruder_selfie_") && selfies[0].length() > 0)
        assertTrue(lockScreenShown(service.settingsBinding.rootView))

        // Capture is turned off in preferences while the overlay is still up; the next wrong PIN
        // still counts, as 3, but adds no file.
        prefs().edit().putBoolean("capture_intruder_selfie", false).apply()
        typePin("1111")
        assertEquals(3, AppLockerService.wrongPinAttempts)
        assertEquals(1, selfies.size)
    }

    @Test
    fun passwordUnlocksOnlyWhenRight() {
        startWithLockedApp("PASSWORD")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        assertTrue(lockScreenShown(service.keyboardBinding.rootView))

        // "abd" differs from the stored "abc" only in its last letter.
        typePassword("abd")
        assertTrue(lockScreenShown(service.keyboardBinding.rootView))
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast())

        typePassword("abc")
        assertFalse(service.overlayShowing)
    }

    @Test
    fun patternUnlocksOnlyWhenRight() {
        startWithLockedApp("PATTERN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        assertTrue(lockScreenShown(service.patternBinding.rootView))

        // Dots 0, 1, 2 are a prefix of the stored 0, 1, 2, 5 and are refused; the attempt goes
        // into the same counter as wrong PINs.
        drawPattern(0, 1, 2)
        assertTrue(lockScreenShown(service.patternBinding.rootView))
        assertEquals(1, AppLockerService.wrongPinAttempts)

        // The full stored pattern unlocks.
        drawPattern(0, 1, 2, 5)
        assertFalse(service.overlayShowing)
    }

    private fun installAndBroadcast(packageName: String) {
        // The package is given a version name and an application name, and is installed before the
        // broadcast so the service can look it up.
        val info = PackageInfo().apply {
            this.packageName = packageName
            versionName = "2.0"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; name = "New App" }
        }
        shadowOf(context.packageManager).installPackage(info)
        // PACKAGE_ADDED carries the package in a package: URI, as the system sends it.
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        idle()
    }

    @Test
    fun newAppOfferLocksTheAppWhenLockNewAppsIsOn() {
        prefs().edit().putBoolean("lock_new_app", true).apply()
        startWithLockedApp("PIN")
        installAndBroadcast("com.new.app")
        // With lock_new_app on, the offer overlay appears for the new package.
        waitUntil(50) { service.overlayBinding.rootView.isAttachedToWindow }
        // Offered, not yet locked.
        assertFalse(runBlocking { dao().findByPackageName("com.new.app") }!!.isAppLocked)

        // Lock sets the row's lock flag, removes the offer and shows the toast.
        service.overlayBinding.lockButton.performClick()
        waitUntil(50) { !service.overlayBinding.rootView.isAttachedToWindow }
        assertTrue(runBlocking { dao().findByPackageName("com.new.app") }!!.isAppLocked)
        assertEquals("App locked successfully.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newAppIsNotOfferedWhenLockNewAppsIsOff() {
        prefs().edit().putBoolean("lock_new_app", false).apply()
        startWithLockedApp("PIN")
        installAndBroadcast("com.new.app")
        // A full second passes so a late offer would have had time to appear.
        idle(1000)
        assertFalse(service.overlayBinding.rootView.isAttachedToWindow)
        // With the option off, not even a row is stored for the new package.
        assertNull(runBlocking { dao().findByPackageName("com.new.app") })
    }

    @Test
    fun screenOffThenOnLocksTheAppAgain() {
        startWithLockedApp("PIN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }
        // Unlocked, while the app stays in front.
        typePin("1234")
        assertFalse(service.overlayShowing)

        // Off, on and user-present are sent in the order a device sends them; after them the same
        // front app is locked again.
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        context.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        waitUntil(50) { service.overlayShowing }
        assertTrue(lockScreenShown(service.settingsBinding.rootView))
    }

    @Test
    fun homeOrRecentsDoesNotLetTheLockedAppThrough() {
        startWithLockedApp("PIN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }

        // Pressing home or recents sends CLOSE_SYSTEM_DIALOGS; the overlay must still be up after
        // it.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        waitUntil(50) { service.overlayShowing }
        assertTrue(lockScreenShown(service.settingsBinding.rootView))
    }

    @Test
    fun forgotOnTheLockScreenOpensTheResetScreen() {
        startWithLockedApp("PIN")
        bringToFront("com.locked.app")
        waitUntil(50) { service.overlayShowing }

        // The overlay's reset button hides it and starts the reset screen.
        service.settingsBinding.rootView.findViewById<View>(R.id.btnReset)!!.performClick()
        assertFalse(service.overlayShowing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LockScreenActivity::class.java.name, started.component?.className)
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
