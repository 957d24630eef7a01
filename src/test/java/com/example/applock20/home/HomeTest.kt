/*
 * Drives the home screen in MainActivity under Robolectric with three fake installed apps, one of
 * them already locked in the table. Each test sets permissions and preferences first, then
 * launches, because the splash and home read them on start. launchHome fills the activity field
 * that every helper below uses. The helpers find lists through the NavHostFragment's current
 * destination and the ViewPager page tags, then tap rows, confirm dialogs and wait with waitUntil,
 * because Room and the list adapters deliver on their own threads. Locks are checked both as rows
 * on screen and in the database table.
 */
package com.example.applock20.home

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.data.model.DbAppsInfo
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.installLaunchableApp
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.service.AppLockerService
import app.lockscreen.LockScreenFragment
import com.example.applock20.ui.fragments.home.MainFragment
import com.example.applock20.ui.fragments.home.SearchFragment
import kotlinx.coroutines.flow.first
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app: MyApp = RuntimeEnvironment.getApplication() as MyApp
    /**
     * A getter rather than a stored value, so each use reads the component of the current
     * application.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val dao get() = component.roomDbProvider.get().getAppsInfoDao()
    private val prefs get() = component.appPreferencesProvider.get().sharedPreferences

    /**
     * Alphabetical labels keep the list order predictable in the assertions.
     */
    private val apps = listOf("com.alpha.notes" to "Alpha Notes", "com.beta.maps" to "Beta Maps", "com.gamma.chat" to "Gamma Chat")

    @Before
    fun installApps() {
        for ((pkg, label) in apps) installLaunchableApp(pkg, label)
        runBlocking {
            for ((pkg, label) in apps) {
                // Only com.gamma.chat starts locked; every other row starts unlocked.
                dao.upsert(DbAppsInfo(0, label, pkg, "1.0", 1L, "01 Jan 2026", "01 Jan 2026", "NORMAL", false, false, pkg == "com.gamma.chat", 0L))
            }
        }
        // commit() writes synchronously, so the values are in place before the activity reads
        // them.
        prefs.edit().putBoolean("app_lock", false).putBoolean("isFirstLaunch", false).commit()
    }

    /**
     * Sets the app-op mode that ViewUtils.hasUsageAccess reads.
     */
    private fun setUsageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Runs every task on the main looper that is already due, without moving the clock on.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private lateinit var activity: MainActivity

    /**
     * Starts the launcher activity on its splash and goes on to home by the splash's own action
     * (where SplashAction sends a user without an enabled lock; which route the splash picks is
     * the splash's test). The second that passes first opens the 700 ms click guard.
     */
    private fun launchHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets the splash settle and moves past the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The splash itself starts the service when everything is in place: only home's start counts.
        shadowOf(app).clearStartedServices()
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    /**
     * Only rows currently laid out are child views, which is why the class asks for a tall screen;
     * mapNotNull skips children that have no appName view.
     */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.appName)?.text?.toString() }

    private fun mainFragment() = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment as MainFragment

    /** The list of a home tab, after selecting the tab with a tap. */
    private fun tabList(position: Int): RecyclerView {
        val main = mainFragment()
        // Taps the tab's view the way a user would, instead of selecting the tab in code.
        main.binding.tabLayout.getTabAt(position)!!.view.performClick()
        idle()
        // ViewPager2 tags each page fragment "f" plus its position here.
        return main.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    private fun tapRow(list: RecyclerView, name: String) {
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.appName)?.text == name }.performClick()
        idle()
    }

    private fun search() = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment as SearchFragment

    /** Opens search with home's search button and waits for its list of the unlocked apps. */
    private fun openSearch(): RecyclerView {
        mainFragment().binding.btnSearch.performClick()
        idle()
        // Fails right away if the button did not move navigation to the search destination.
        assertEquals(R.id.searchFragment, navController().currentDestination!!.id)
        val results = search().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Gamma Chat is already locked, so search lists only the other two apps.
        waitUntil { rows(results) == listOf("Alpha Notes", "Beta Maps") }
        return results
    }

    /**
     * Reads the table directly, so the tests check what is stored and not only what the screen
     * shows.
     */
    private fun lockedInTable() = runBlocking { dao.getAppsInfo().first().filter { it.isAppLocked }.map { it.name } }

    /**
     * Storing a PIN type and value gives the app a secret, so taps lock apps instead of opening
     * the lock set-up.
     */
    private fun setPin() = prefs.edit().putString("pwd_type", "PIN").putString("pin_lock", "1234").commit()

    @Test
    fun tabsListUnlockedAndLockedApps() {
        grantAll()
        launchHome()
        val unlocked = tabList(0)
        waitUntil { rows(unlocked).size == 2 }
        assertEquals(listOf("Alpha Notes", "Beta Maps"), rows(unlocked))
        val locked = tabList(1)
        waitUntil { rows(locked).isNotEmpty() }
        // The locked tab shows only the app that installApps stored as locked.
        assertEquals(listOf("Gamma Chat"), rows(locked))
    }

    @Test
    fun lockingAndUnlockingMoveAnAppBetweenTheTabs() {
        grantAll()
        setPin()
        launchHome()
        val unlocked = tabList(0)
        waitUntil { rows(unlocked).size == 2 }
        tapRow(unlocked, "Alpha Notes")
        // Tapping a row opens a confirm dialog; the lock happens only after its action button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton)!!.performClick()
        waitUntil { rows(unlocked) == listOf("Beta Maps") }
        // The table keeps insertion order, so Alpha Notes comes before Gamma Chat.
        assertEquals(listOf("Alpha Notes", "Gamma Chat"), lockedInTable())

        val locked = tabList(1)
        waitUntil { rows(locked).size == 2 }
        tapRow(locked, "Gamma Chat")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton)!!.performClick()
        // Confirming on the locked tab unlocks Gamma Chat, which leaves only Alpha Notes on that
        // tab.
        waitUntil { rows(locked) == listOf("Alpha Notes") }
        assertEquals(listOf("Alpha Notes"), lockedInTable())
    }

    @Test
    fun withoutASecretTappingAnAppOpensTheLockSetUp() {
        grantAll()
        launchHome()
        val unlocked = tabList(0)
        waitUntil { rows(unlocked).size == 2 }
        tapRow(unlocked, "Alpha Notes")
        val tab = mainFragment().childFragmentManager.findFragmentByTag("f0")!!
        // Without setPin, the tab opens the set-up as a child of its own fragment and does not
        // lock anything.
        assertTrue(tab.childFragmentManager.findFragmentByTag("LockScreenFragment") is LockScreenFragment)

        // The same in search.
        tapRow(openSearch(), "Beta Maps")
        // Search opens the set-up under a different tag, in its parent manager.
        assertTrue(search().parentFragmentManager.findFragmentByTag("SetupPasswordDialog") is LockScreenFragment)
        // Neither tap locked anything, so the table still holds only the app that started locked.
        assertEquals(listOf("Gamma Chat"), lockedInTable())
    }

    @Test
    fun searchKeepsMatchingAppsAndATapLocksOne() {
        grantAll()
        setPin()
        launchHome()
        val results = openSearch()
        // Setting the text runs the filter; the result shows the match ignores case, since "map"
        // finds "Maps".
        search().requireView().findViewById<EditText>(R.id.searchView)!!.setText("map")
        waitUntil { rows(results) == listOf("Beta Maps") }
        tapRow(results, "Beta Maps")
        // In search a tap locks at once, with no confirm dialog.
        waitUntil { lockedInTable() == listOf("Beta Maps", "Gamma Chat") }
    }

    @Test
    fun theWalkThroughAsksEachPermissionAndStartsTheServiceAfterTheLast() {
        // Usage access is denied, and notifications and overlay are not granted, so the
        // walk-through has to ask for all three.
        setUsageAccess(AppOpsManager.MODE_IGNORED)
        setPin()
        // app_lock true marks the lock as enabled, which is what starts the walk-through on home.
        prefs.edit().putBoolean("app_lock", true).commit()
        launchHome()
        val shadowActivity = shadowOf(activity)
        // Notifications come first; once granted, the dialog asks for the rest.
        val request = shadowActivity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not answer permission requests itself, so the test delivers the result
        // by hand after granting.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // secondRadio leads to the usage-access settings screen.
        dialog.findViewById<View>(R.id.secondRadio)!!.performClick()
        val usage = shadowActivity.nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.action)
        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        // The result code is RESULT_CANCELED, yet the walk-through goes on; it checks the app-op
        // state again instead of trusting the code.
        shadowActivity.receiveResult(usage, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(dialog.isShowing)
        // No service yet, because overlay permission is still missing.
        assertNull(shadowOf(app).nextStartedService)

        // firstRadio leads to the overlay-permission screen for this package.
        dialog.findViewById<View>(R.id.firstRadio)!!.performClick()
        val overlay = shadowActivity.nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        assertEquals("package:" + app.packageName, overlay.dataString)
        ShadowSettings.setCanDrawOverlays(true)
        shadowActivity.receiveResult(overlay, Activity.RESULT_CANCELED, null)
        idle()
        // With the last permission in place, the dialog closes and the lock service starts.
        assertFalse(dialog.isShowing)
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aRefusedNotificationPermissionOpensTheAppsSettings() {
        // Everything is granted except notifications, so the first request is the notification
        // one.
        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        launchHome()
        val request = shadowOf(activity).lastRequestedPermission
        // A denial sends the user to this app's details page in system settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun ratingAboveThreeStarsOpensTheStoreElseAnEmailChooser() {
        grantAll()
        launchHome()
        mainFragment().binding.btnRateNow.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val stars = dialog.findViewById<RatingBar>(R.id.ratingBar)!!
        val rate = dialog.findViewById<View>(R.id.rateButton)!!
        // Four stars open the store page for this package.
        stars.rating = 4f
        rate.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName,
            shadowOf(activity).nextStartedActivityForResult.intent.dataString)

        // Moves the clock on by a second so the second tap gets past the click guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Three stars or fewer open an email chooser instead of the store.
        stars.rating = 3f
        rate.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("mailto:feedback@app.example", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }

    @Test
    fun theFirstLockOffersToLockNewAppsAndLaterOnesDoNot() {
        // With every app unlocked, the next lock is the first one.
        runBlocking { dao.updateAppLock(false, "com.gamma.chat") }
        grantAll()
        setPin()
        launchHome()
        val unlocked = tabList(0)
        // All three apps are unlocked now, so the unlocked tab shows three rows.
        waitUntil { rows(unlocked).size == 3 }
        tapRow(unlocked, "Alpha Notes")
        val dialog = ShadowDialog.getLatestDialog()
        // The first lock's dialog shows the offer to lock new apps.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.containerLayout)!!.visibility)
        val switch = dialog.findViewById<View>(R.id.switchView)!!
        // A DOWN and an UP at the same point act as a tap on the switch.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The switch writes lock_new_app as soon as it is toggled, before the lock is confirmed.
        assertTrue(prefs.getBoolean("lock_new_app", false))
        dialog.findViewById<View>(R.id.actionButton)!!.performClick()
        // After the first lock the row leaves the tab and is_any_app_locked is stored.
        waitUntil { rows(unlocked).size == 2 && prefs.getBoolean("is_any_app_locked", false) }

        tapRow(unlocked, "Beta Maps")
        // The second tap reuses the dialog captured above, now with the offer hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.containerLayout)!!.visibility)
    }

    @Test
    fun withEverythingGrantedAndALockSetTheServiceStarts() {
        grantAll()
        setPin()
        prefs.edit().putBoolean("app_lock", true).commit()
        launchHome()
        // With every permission granted, a PIN set and the lock enabled, home starts
        // AppLockerService with no walk-through.
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
