/*
 * Walks through every item of the settings screen as a user reaches it: home's Settings button,
 * then taps, touches on SwitchView switches, answers in dialogs, and results fed back for the
 * activities the screen starts. Each tap first moves the system clock a full second. Outcomes are
 * read from the app's shared preferences, the latest dialog and toast, the activities and services
 * the app asked to start or stop, and Robolectric's shadows of biometrics, app ops, device policy
 * and the package manager, which tests also set before acting.
 */
package com.example.applock20.settings

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.lock.LockState
import app.lockscreen.LockScreenFragment
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.installLaunchableApp
import com.example.applock20.receivers.MyDeviceAdminReceiver
import com.example.applock20.service.AppLockerService
import com.example.applock20.start.StartSupport
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.home.MainFragment
import com.example.applock20.ui.fragments.setting.ChangeIconFragment
import com.example.applock20.ui.fragments.setting.SettingsFragment
import com.example.applock20.ui.switchview.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Every item of the settings screen, opened from home's Settings button as a user does. */
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: MyApp = RuntimeEnvironment.getApplication() as MyApp
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * A getter, so it always reads the preferences from the app's current component.
     */
    private val prefs get() = component.appPreferencesProvider.get().sharedPreferences
    private lateinit var activity: MainActivity

    @Before
    fun notFirstLaunch() {
        StartSupport.freshAdState()
        prefs.edit().putBoolean("app_lock", false).putBoolean("isFirstLaunch", false).commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The id of the destination showing now, used to check where each tap led.
     */
    private fun destination() = navController().currentDestination!!.id

    /** A tap, a second after the last one (the app ignores taps closer than 700 ms). */
    private fun tap(view: View) {
        // The clock moves before the click, not after, so two taps in a row are a full second
        // apart even when nothing else advances it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        idle()
    }

    private fun tap(id: Int) = tap(screen().requireView().findViewById<View>(id)!!)

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Always the most recent dialog, so the dialog the previous tap opened.
     */
    private fun tapInDialog(id: Int) = tap(dialog().findViewById<View>(id)!!)

    /** Flips a settings switch with a touch, as a finger does. */
    private fun flip(id: Int) {
        val switch = screen().requireView().findViewById<SwitchView>(id)!!
        // Down and up at the same point (1, 1), near the left edge, with no move between: the
        // switch takes it as a tap and toggles.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * Reads the switch's own checked state, which can differ from what is stored.
     */
    private fun isOn(id: Int) = screen().requireView().findViewById<SwitchView>(id)!!.checked

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Starts the app, goes home and presses home's Settings button. */
    private fun openSettings(): SettingsFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The full second lets the tap guard count from the start, as in the profile tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
        tap((screen() as MainFragment).binding.btnSettings)
        assertEquals(R.id.settingsFragment, destination())
        // What home asked for on its way (the notification permission) is not the settings' concern.
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
        return screen() as SettingsFragment
    }

    /**
     * Takes and removes the next queued request, throwing if there is none.
     */
    private fun startedForResult() = shadowOf(activity).nextStartedActivityForResult.intent

    /**
     * The pin type and value are committed together, so the screen sees a stored secret.
     */
    private fun setPin() = prefs.edit().putString("pwd_type", "PIN").putString("pin_lock", "1234").commit()

    /**
     * BiometricManager has no shadowOf shortcut here, so its shadow is extracted directly.
     */
    private fun biometrics() = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))

    /**
     * Sets the usage-stats op for this uid and package; tests use it to deny and later allow the
     * access.
     */
    private fun setUsageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun pin(dialog: LockScreenFragment, digits: String) {
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        // '5' - '0' gives index 5, so btn5; the keys are looked up in the fragment's own view.
        for (digit in digits) dialog.requireView().findViewById<View>(keys[digit - '0'])!!.performClick()
        idle()
    }

    @Test
    fun fingerprintNeedsSupportThenOffersEnrolmentAndIsStoredApartFromTheAppLock() {
        // App lock is on from the start, so the end can show that the fingerprint switch leaves it
        // alone.
        prefs.edit().putBoolean("app_lock", true).commit()
        // Cannot authenticate and type 0 together read as no support: toast, and the switch stays
        // off.
        biometrics().setCanAuthenticate(false)
        biometrics().setAuthenticatorType(0)
        openSettings()
        flip(R.id.switchFingerprint)
        assertEquals("Fingerprint not supported on this device", toast())
        assertFalse(isOn(R.id.switchFingerprint))

        // Supported, but no finger enrolled: the dialog's Enroll opens the system enrolment.
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        flip(R.id.switchFingerprint)
        assertFalse(isOn(R.id.switchFingerprint))
        assertTrue(dialog().isShowing)
        // The dialog's btnStartRecording starts the system's biometric enrolment for a result.
        tapInDialog(R.id.btnStartRecording)
        val enrol = startedForResult()
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, enrol.action)

        // The shadow is switched to supported before the result arrives, so the switch turns on
        // when the enrolment result is handled.
        biometrics().setCanAuthenticate(true)
        biometrics().setAuthenticatorType(0)
        shadowOf(activity).receiveResult(enrol, Activity.RESULT_OK, null)
        idle()
        assertTrue(isOn(R.id.switchFingerprint))
        assertTrue(prefs.getBoolean("finger_print", false))
        // The enrolment dialog closes once the switch is on.
        assertFalse(dialog().isShowing)

        flip(R.id.switchFingerprint)
        // Turning fingerprint off clears only finger_print; app_lock is stored apart and stays
        // true.
        assertFalse(prefs.getBoolean("finger_print", true))
        assertTrue(prefs.getBoolean("app_lock", false))
    }

    @Test
    fun enrolmentDialogNotNowOnlyCloses() {
        biometrics().setCanAuthenticate(false)
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        openSettings()
        flip(R.id.switchFingerprint)
        // Not now closes the dialog and starts nothing.
        tapInDialog(R.id.btnNotNow)
        assertFalse(dialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun lockNewAppsIsStored() {
        openSettings()
        // Each flip stores the new state straight away.
        flip(R.id.switchLockNewApp)
        assertTrue(prefs.getBoolean("lock_new_app", false))
        flip(R.id.switchLockNewApp)
        assertFalse(prefs.getBoolean("lock_new_app", true))
    }

    @Test
    fun aCancelledTouchOrADragReleasedOnTheOffSideLeavesTheSwitchOff() {
        openSettings()
        val switch = screen().requireView().findViewById<SwitchView>(R.id.switchLockNewApp)!!
        // The touch slop in pixels on this configuration; the drag below is built from it.
        val slop = ViewConfiguration.get(app).scaledTouchSlop.toFloat()
        val touch = { action: Int, x: Float -> switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1f, 0)) }
        // A scrolling parent takes the gesture over: the switch gets a cancel, not a release.
        touch(MotionEvent.ACTION_DOWN, 1f)
        // A cancel after a down, as a scrolling parent sends when it takes the gesture over,
        // toggles nothing.
        touch(MotionEvent.ACTION_CANCEL, 1f)
        idle()
        assertFalse(switch.checked || prefs.getBoolean("lock_new_app", false))

        // A drag whose last step is shorter than the slop is still a drag, released on the off side.
        touch(MotionEvent.ACTION_DOWN, 1f)
        // This first move lies slop + 1 from the down point at 1, past the slop, so it is a drag.
        touch(MotionEvent.ACTION_MOVE, slop + 2f)
        // This step adds only 1, less than the slop, yet the gesture stays a drag.
        touch(MotionEvent.ACTION_MOVE, slop + 3f)
        touch(MotionEvent.ACTION_UP, slop + 3f)
        idle()
        // The release point lies left of the switch's middle, on the off side, which is why the
        // switch stays off.
        assertTrue(slop + 3f < switch.width / 2)
        assertFalse(switch.checked || prefs.getBoolean("lock_new_app", false))
    }

    @Test
    fun appLockWithoutASecretStaysOffAndOffersTheLockTypes() {
        openSettings()
        // With no secret stored, the switch stays off, nothing is stored, and the lock type dialog
        // opens instead.
        flip(R.id.switchUsageAccess)
        assertFalse(isOn(R.id.switchUsageAccess))
        assertFalse(prefs.getBoolean("app_lock", false))
        assertTrue(dialog().isShowing)
        assertEquals(app.getString(R.string.apply_lock_type), (dialog().findViewById<TextView>(R.id.headerView)!!).text)
    }

    @Test
    fun appLockAsksEachGrantThenStartsTheServiceAndStopsIt() {
        setPin()
        // Usage access is denied at first, so the permission dialog has a step to ask for.
        setUsageAccess(AppOpsManager.MODE_IGNORED)
        openSettings()
        flip(R.id.switchUsageAccess)
        // app_lock is stored on at once, before any grant, and the notification permission is
        // asked first.
        assertTrue(prefs.getBoolean("app_lock", false))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant and the callback are both needed: the shadow records it, and the activity
        // hears it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()

        // The permission dialog: overlay first, then usage access; the service starts after both.
        val permissions = dialog()
        assertTrue(permissions.isShowing)
        // optionButton asks for the first missing grant, the overlay, through its system screen.
        tapInDialog(R.id.optionButton)
        val overlay = startedForResult()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        ShadowSettings.setCanDrawOverlays(true)
        // The settings screen returns cancelled, so the grant is judged from the shadow's state
        // after return, not from the result code.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null)
        idle()
        // The first radio marks the overlay as granted, but with usage access still missing no
        // service has started.
        assertTrue(permissions.findViewById<android.widget.RadioButton>(R.id.firstRadio)!!.isChecked)
        assertNull(shadowOf(app).nextStartedService)

        tapInDialog(R.id.optionButton)
        val usage = startedForResult()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.action)
        // Allowed before the result is handed back, so the second check passes and the dialog
        // closes.
        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(usage, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(permissions.isShowing)
        // The service starts only after both grants.
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        flip(R.id.switchUsageAccess)
        // Turning the switch off clears app_lock and stops the service.
        assertFalse(prefs.getBoolean("app_lock", true))
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun preventUninstallGoesThroughTheDeviceAdmin() {
        val admin = ComponentName(app, MyDeviceAdminReceiver::class.java)
        val policy = shadowOf(app.getSystemService(DevicePolicyManager::class.java))
        openSettings()
        // Cancel in the dialog leaves the switch off and starts nothing.
        flip(R.id.switchUninstall)
        tapInDialog(R.id.btnCancel)
        assertFalse(dialog().isShowing)
        assertFalse(isOn(R.id.switchUninstall))

        flip(R.id.switchUninstall)
        // Grant asks the system to activate this app's device admin receiver.
        tapInDialog(R.id.btnGrant)
        val request = startedForResult()
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.action)
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName::class.java))
        assertTrue(LockState.externalActivityLaunched)
        // A process-wide flag that outlives the test in Robolectric's sandbox (the service clears it).
        LockState.externalActivityLaunched = false
        policy.setActiveAdmin(admin)
        // The admin is made active before the OK result, so the switch turns on and the preference
        // is stored.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        idle()
        assertFalse(dialog().isShowing)
        assertTrue(isOn(R.id.switchUninstall))
        assertTrue(prefs.getBoolean("prevent_uninstallation", false))

        flip(R.id.switchUninstall)
        // Turning off removes the admin and clears the preference.
        assertFalse(app.getSystemService(DevicePolicyManager::class.java)!!.isAdminActive(admin))
        assertFalse(prefs.getBoolean("prevent_uninstallation", true))
    }

    @Test
    fun changePasswordAsksTheOldSecretOfTheStoredTypeThenTakesANewOne() {
        setPin()
        val settings = openSettings()
        // With a PIN stored, the choice dialog shows only its neutral button.
        tap(R.id.btnChangePwd)
        val choice = dialog()
        assertEquals(View.VISIBLE, choice.findViewById<View>(R.id.neutralButton)!!.visibility)
        assertEquals(View.GONE, choice.findViewById<View>(R.id.positiveButton)!!.visibility)
        assertEquals(View.GONE, choice.findViewById<View>(R.id.negativeButton)!!.visibility)
        // Tapping the header closes the dialog and opens the lock fragment for the stored PIN
        // type.
        tapInDialog(R.id.headerView)
        assertFalse(choice.isShowing)
        val lock = settings.childFragmentManager.findFragmentByTag("LockScreenFragment") as LockScreenFragment
        assertEquals("PIN", lock.requireArguments().getString("password_type"))

        // The old PIN comes first; the toast then asks for the new one.
        pin(lock, "1234")
        assertEquals("Enter new pin...", toast())
        // The new PIN is typed twice, as entry and confirmation, before it replaces the stored
        // one.
        pin(lock, "5678")
        pin(lock, "5678")
        assertEquals("PIN updated successfully", toast())
        assertEquals("5678", prefs.getString("pin_lock", null))
    }

    @Test
    fun lockTypeIsStoredWhenItHasASecretElseItsSetUpOpens() {
        // PATTERN is the stored type, and a PIN is stored too but no password.
        prefs.edit().putString("pwd_type", "PATTERN").putString("pattern_lock", "[0, 1, 2]").putString("pin_lock", "1234").commit()
        val settings = openSettings()
        tap(R.id.btnPwdType)
        // Neutral then header chooses PIN; since a PIN exists, the type is stored straight away
        // and the dialog closes.
        tapInDialog(R.id.neutralButton)
        tapInDialog(R.id.headerView)
        assertEquals("PIN", prefs.getString("pwd_type", null))
        assertFalse(dialog().isShowing)

        tap(R.id.btnPwdType)
        // Positive then header chooses PASSWORD; with no password stored its set-up opens, and
        // pwd_type stays PIN until one is set.
        tapInDialog(R.id.positiveButton)
        tapInDialog(R.id.headerView)
        val setUp = settings.childFragmentManager.findFragmentByTag("LockScreenFragment") as LockScreenFragment
        assertEquals("PASSWORD", setUp.requireArguments().getString("password_type"))
        assertEquals("PIN", prefs.getString("pwd_type", null))
    }

    @Test
    fun rateOpensTheStoreAboveThreeStarsElseAnEmailChooser() {
        openSettings()
        tap(R.id.btnRateUs)
        // Rating 4 makes Rate open the app's store page, addressed by this app's package name.
        dialog().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        tapInDialog(R.id.rateButton)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, startedForResult().dataString)

        tap(R.id.btnRateUs)
        // Rating 2 opens a chooser whose inner intent is a mailto address.
        dialog().findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f
        tapInDialog(R.id.rateButton)
        val chooser = startedForResult()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("mailto:feedback@mail.example", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        openSettings()
        tap(R.id.btnShare)
        // Share goes through a chooser wrapping ACTION_SEND, with the store link in the text.
        val chooser = startedForResult()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Check out this app: https://play.google.com/store/apps/details?id=" + app.packageName, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun privacyPolicyOpensACustomTabInTheBrowserElseSaysNoneIsInstalled() {
        openSettings()
        // checkActivities(true) makes a start with no matching activity fail, as on a device, so
        // the app has to handle it and show the toast.
        shadowOf(app).checkActivities(true)
        tap(R.id.btnPolicy)
        assertEquals("No browser is installed!", toast())

        installLaunchableApp("com.browser", "Browser")
        val browser = ComponentName("com.browser", "com.browser.MainActivity")
        // A VIEW filter for http and https makes the installed app resolve as a browser.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        tap(R.id.btnPolicy)
        val tab = startedForResult()
        assertEquals("https://privacy.example/home", tab.dataString)
        // The custom tab is pointed at the browser's package and carries the custom tabs session
        // extra.
        assertEquals("com.browser", tab.`package`)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun securityQuestionIsPickedAnsweredAndStoredThenTheScreenReturnsToSettings() {
        openSettings()
        tap(R.id.btnSecurityQuestion)
        assertEquals(R.id.securityQuestionFragment, destination())
        tap(R.id.dropdownQuestion)
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.list_items)!!
        // Item 1 of the dropdown popup is picked.
        shadowOf(list).performItemClick(1)
        idle()
        // Spaces around the answer are dropped: " 7 " is stored as 7.
        screen().requireView().findViewById<EditText>(R.id.answerInput)!!.setText(" 7 ")
        tap(R.id.btnSave)
        // The question and answer are joined with "|||", the same form the reset screen reads.
        assertEquals("What is your lucky number?|||7", prefs.getString("security_question", null))
        assertEquals("Security Question is Set", toast())
        assertEquals(R.id.settingsFragment, destination())

        // Opened again, it shows what is stored.
        tap(R.id.btnSecurityQuestion)
        // Opened again, the screen splits the stored string back into question and answer.
        assertEquals("What is your lucky number?", screen().requireView().findViewById<TextView>(R.id.dropdownQuestion)!!.text.toString())
        assertEquals("7", screen().requireView().findViewById<EditText>(R.id.answerInput)!!.text.toString())
    }

    @Test
    fun skipStoresNothingAndAnEmptyAnswerIsNotShownAsSet() {
        openSettings()
        tap(R.id.btnSecurityQuestion)
        // Skip goes back to settings without writing the key.
        tap(R.id.btnSkip)
        assertEquals(R.id.settingsFragment, destination())
        assertFalse(prefs.contains("security_question"))

        tap(R.id.btnSecurityQuestion)
        tap(R.id.dropdownQuestion)
        // Item 0 is picked with no answer typed.
        shadowOf(shadowOf(app).latestPopupWindow.contentView.findViewById<ListView>(R.id.list_items)!!).performItemClick(0)
        tap(R.id.btnSave)
        // The question is still stored, with an empty answer after "|||".
        assertEquals("What is your date of birth?|||", prefs.getString("security_question", null))
        tap(R.id.btnSecurityQuestion)
        // With an empty answer, reopening shows no question picked.
        assertEquals("", screen().requireView().findViewById<TextView>(R.id.dropdownQuestion)!!.text.toString())
    }

    @Test
    fun languageOpensTheLanguageScreen() {
        openSettings()
        tap(R.id.btnLanguage)
        assertEquals(R.id.languageFragment, destination())
    }

    @Test
    fun changeIconEnablesThePickedLauncherAliasAndResetGoesBackToTheDefault() {
        openSettings()
        tap(R.id.btnChangeAppIcon)
        assertEquals(R.id.changeIconFragment, destination())
        val packageManager = app.packageManager
        // Reads whether launcher alias number alias is enabled, by name under the app's package.
        fun state(alias: Int) = packageManager.getComponentEnabledSetting(ComponentName(app, "com.example.applock20.LauncherAlias$alias"))

        // Picking option 5 and applying enables alias 5.
        tap((screen() as ChangeIconFragment).binding.iconOption5)
        tap(R.id.btnApply)
        assertEquals("App icon changed successfully", toast())
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(5))
        // (0..15) - 5 leaves the other fifteen aliases, each of which must be disabled.
        for (alias in (0..15) - 5) assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(alias))
        // The current icon preview is drawn from app_icon_5.
        assertEquals(R.drawable.app_icon_5, shadowOf((screen() as ChangeIconFragment).binding.ivCurrentIcon.drawable).createdFromResId)

        // Reset enables alias 0 and disables 5.
        tap(R.id.btnReset)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(0))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(5))

        tap(R.id.btnBack)
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun backReturnsHome() {
        openSettings()
        // The back arrow returns to home, not to the splash screen.
        tap(R.id.imgBack)
        assertEquals(R.id.mainFragment, destination())
    }
}
