/*
 * Drives the profile screens of MainActivity under Robolectric as a user does. Before each test
 * three launchable apps are installed and stored in the apps table, and notification, usage-stats
 * and overlay access are granted so home asks for nothing. openProfiles then goes from home to the
 * profile list. The helpers find rows by their visible text, tap buttons and popup options, and
 * idle the main looper after each step so navigation and list updates settle. Results are checked
 * on screen and in the profile and apps tables, read through DAOs from the app's dependency
 * component; the list always begins with the profiles "Guest" and "Kids".
 */
package com.example.applock20.profiles

import android.Manifest
import android.app.AppOpsManager
import android.app.Dialog
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.DbAppsInfo
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.data.model.Profiles
import com.example.applock20.installLaunchableApp
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.home.MainFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    /**
     * The cast to MyApp is what gives access to generatedComponent, the only route to the database
     * used here.
     */
    private val app: MyApp = RuntimeEnvironment.getApplication() as MyApp
    /**
     * These are getters, not stored values, so every use asks the component and its database
     * provider again instead of holding one DAO for the life of the test object.
     */
    private val component get() = app.generatedComponent() as AppComponent
    private val appsDao get() = component.roomDbProvider.get().getAppsInfoDao()
    private val profileDao get() = component.roomDbProvider.get().getProfileDao()

    /**
     * Package and label pairs. The labels are what picker rows show and what appRow matches on,
     * and the count of three is what pickerList waits for.
     */
    private val apps = listOf("com.alpha.notes" to "Alpha Notes", "com.beta.maps" to "Beta Maps", "com.gamma.chat" to "Gamma Chat")

    @Before
    fun installApps() {
        // Installing the apps in the package manager and storing their rows are separate steps;
        // both are needed for a picker row to appear.
        for ((pkg, label) in apps) installLaunchableApp(pkg, label)
        // The rows are written inside runBlocking, so all three exist before any activity starts;
        // the lock flag (the third false) is off for each, so lockedInTable starts empty.
        runBlocking {
            for ((pkg, label) in apps) {
                appsDao.upsert(DbAppsInfo(0, label, pkg, "1.0", 1L, "01 Jan 2026", "01 Jan 2026", "NORMAL", false, false, false, 0L))
            }
        }
        // Everything granted, so that home asks for nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The usage-stats app op is allowed for this process's uid and package, the same pair a
        // check on this app would use.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * Set by openProfiles; every helper that reaches the fragments throws if it runs before that.
     */
    private lateinit var activity: MainActivity

    /**
     * Runs every task due now on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /**
     * The NavHostFragment in list_container owns the back stack that every destination check
     * reads.
     */
    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    /**
     * The nav host's child manager keeps the current destination's fragment as its primary
     * navigation fragment, so this returns whatever screen is showing.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * first() takes only the current value of the profiles Flow, so this is a snapshot and never
     * waits for later changes.
     */
    private fun profiles() = runBlocking { profileDao.getProfiles().first() }

    /**
     * Package names of the locked rows, in table order, which is the order the activation test
     * compares against.
     */
    private fun lockedInTable() = runBlocking { appsDao.getAppsInfo().first().filter { it.isAppLocked }.map { it.packageName } }

    /** Starts the app, goes home and presses home's Profiles button; waits for the seeded profiles. */
    private fun openProfiles(): RecyclerView {
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first screen exist afterwards.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The second that passes opens the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Navigating straight to home skips whatever the splash screen would do next.
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
        (screen() as MainFragment).binding.btnProfiles.performClick()
        idle()
        assertEquals(R.id.profileFragment, navController().currentDestination!!.id)
        // The list belongs to the profile screen reached by the Profiles button, so it is looked
        // up only after the destination check passes.
        val list = screen().requireView().findViewById<RecyclerView>(R.id.profile_fragment_rv_list)!!
        // The seeded rows are awaited through waitUntil instead of being read straight after
        // idling.
        waitUntil { names(list).containsAll(listOf("Guest", "Kids")) }
        return list
    }

    /**
     * Reads only the children the RecyclerView has laid out, which is why the class asks for a
     * tall screen: rows below the fold would be missing.
     */
    private fun names(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.profileName)!!.text.toString() }

    /**
     * single fails on no match and on two rows with the same name, so a duplicate profile fails
     * the test here.
     */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.profileName)!!.text == name }

    /** Taps the menu button of a profile's row and then the popup's option. */
    private fun menu(list: RecyclerView, name: String, option: Int) {
        // The row's More button opens a popup window; the option is then looked up in the
        // application's most recent popup.
        row(list, name).findViewById<View>(R.id.btnMore)!!.performClick()
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(option)!!.performClick()
        idle()
    }

    /** The picker's app list once it holds every app; the name dialog it opens with is the latest dialog. */
    private fun pickerList(): RecyclerView {
        // Asserts the picker really is the current screen before its list is read.
        assertEquals(R.id.selectProfileAppsFragment, navController().currentDestination!!.id)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.slp_fragment_rv_list)!!
        // Waiting for all three rows also confirms no search filter is active yet.
        waitUntil { list.childCount == apps.size }
        return list
    }

    private fun appRow(list: RecyclerView, label: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.appName)!!.text == label }

    /**
     * bgLockIcon is the row's toggle; one tap selects an unselected app and deselects a selected
     * one.
     */
    private fun tapApp(list: RecyclerView, label: String) {
        appRow(list, label).findViewById<View>(R.id.bgLockIcon)!!.performClick()
        idle()
    }

    /**
     * createdFromResId is the drawable resource the icon was loaded from, so it can be compared
     * with R.drawable ids.
     */
    private fun icon(list: RecyclerView, label: String) =
        shadowOf(appRow(list, label).findViewById<ImageView>(R.id.bgLockIcon)!!.drawable).createdFromResId

    /**
     * The picker opens with its name dialog, so the latest dialog is that one; the check fails if
     * it has already closed.
     */
    private fun nameDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Setting the text and pressing Apply is the only way these tests give a profile its name.
     */
    private fun enterName(name: String) {
        val dialog = nameDialog()
        dialog.findViewById<EditText>(R.id.nameInput)!!.setText(name)
        dialog.findViewById<View>(R.id.btnApply)!!.performClick()
        idle()
    }

    /**
     * On the picker the view with this id is the save action.
     */
    private fun save() {
        screen().requireView().findViewById<View>(R.id.slp_fragment_edit_search_remove_img)!!.performClick()
        idle()
    }

    @Test
    fun theSeededProfilesAreListed() {
        // Exactly the two seeded profiles, in this order, and nothing else.
        val list = openProfiles()
        assertEquals(listOf("Guest", "Kids"), names(list))
    }

    @Test
    fun aNewProfileIsSavedWithItsNameAndTwoApps() {
        openProfiles()
        // The add button opens the picker for a new profile.
        screen().requireView().findViewById<View>(R.id.profile_fragment_add_new_profile_button)!!.performClick()
        idle()
        val picker = pickerList()
        // The spaces around the name are there to show it is stored trimmed, as "Work".
        enterName("  Work ")
        tapApp(picker, "Alpha Notes")
        // For a new profile a chosen app shows select_yes.
        assertEquals(R.drawable.select_yes, icon(picker, "Alpha Notes"))
        // The search button shows the search box; a query keeps the apps whose name matches.
        screen().requireView().findViewById<View>(R.id.slp_fragment_edit_search_search_query_img)!!.performClick()
        // "gam" matches only Gamma Chat, so the list shrinks from three rows to one.
        screen().requireView().findViewById<EditText>(R.id.slp_fragment_search_edit_txt)!!.setText("gam")
        waitUntil { picker.childCount == 1 }
        tapApp(picker, "Gamma Chat")
        // Saving returns to the profile list.
        save()

        assertEquals(R.id.profileFragment, navController().currentDestination!!.id)
        // single also checks that exactly one profile is named Work.
        val work = profiles().single { it.name == "Work" }
        // The apps are kept in the order they were picked: Alpha first, then Gamma found through
        // the search.
        assertEquals(listOf("com.alpha.notes", "com.gamma.chat"), work.listApps)
        // The description is not entered anywhere; this is the text a profile saved from the
        // picker gets.
        assertEquals("Protect your apps", work.description)
        // The list is looked up again because returning to the profile screen creates a new view.
        val back = screen().requireView().findViewById<RecyclerView>(R.id.profile_fragment_rv_list)!!
        // The new profile comes after the two seeded ones.
        waitUntil { names(back) == listOf("Guest", "Kids", "Work") }
    }

    @Test
    fun editingOpensThePickerWithTheProfilesAppsAndSavesTheChange() {
        // Stored with id 0 and the apps Alpha and Beta, before the activity starts, so the list
        // shows it on opening.
        runBlocking { profileDao.saveProfile(Profiles(0, "Work", "Protect your apps", "", listOf("com.alpha.notes", "com.beta.maps"))) }
        val list = openProfiles()
        waitUntil { names(list).contains("Work") }
        // The Edit option of the row's popup opens the picker with this profile loaded.
        menu(list, "Work", R.id.popup_option_edit)
        val picker = pickerList()
        // Cancel closes the name dialog and keeps the name Work, so saving changes only the apps.
        nameDialog().findViewById<View>(R.id.btnCancel)!!.performClick()
        idle()
        // When editing, the profile's apps show ic_locked and the rest ic_unlocked, not the
        // select_yes used for a new profile.
        waitUntil { icon(picker, "Alpha Notes") == R.drawable.ic_locked }
        assertEquals(R.drawable.ic_locked, icon(picker, "Beta Maps"))
        assertEquals(R.drawable.ic_unlocked, icon(picker, "Gamma Chat"))

        // Beta is taken out and Gamma added, so the apps go from Alpha and Beta to Alpha and
        // Gamma.
        tapApp(picker, "Beta Maps")
        tapApp(picker, "Gamma Chat")
        save()

        // Filtering instead of single lets a duplicate be counted: one row proves the edit
        // replaced the profile rather than adding a second one.
        val work = profiles().filter { it.name == "Work" }
        assertEquals(1, work.size)
        assertEquals(listOf("com.alpha.notes", "com.gamma.chat"), work.single().listApps)
    }

    @Test
    fun deleteRemovesTheProfile() {
        val list = openProfiles()
        // The Delete option removes Kids both from the list and from the table.
        menu(list, "Kids", R.id.popup_option_delete)
        waitUntil { names(list) == listOf("Guest") }
        assertEquals(listOf("Guest"), profiles().map { it.name })
    }

    @Test
    fun activatingAProfileLocksItsApps() {
        // Work holds Alpha and Gamma while all three apps are stored unlocked, so only activation
        // can lock them.
        runBlocking { profileDao.saveProfile(Profiles(0, "Work", "Protect your apps", "", listOf("com.alpha.notes", "com.gamma.chat"))) }
        val list = openProfiles()
        waitUntil { names(list).contains("Work") }
        // Tapping a row, not its menu button, opens a dialog; tapping its nameTV confirms.
        row(list, "Work").performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.nameTV)!!.performClick()
        // The locked rows must match the profile's apps exactly, so Beta stays unlocked.
        waitUntil { lockedInTable() == listOf("com.alpha.notes", "com.gamma.chat") }
        // The dialog closes once the profile is applied.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun savingNeedsAnAppAndAName() {
        // The name is given first, so the missing app is the only thing that blocks the first
        // save.
        openProfiles()
        screen().requireView().findViewById<View>(R.id.profile_fragment_add_new_profile_button)!!.performClick()
        idle()
        val picker = pickerList()
        enterName("Work")
        // No app selected: the toast, and nothing is saved.
        save()
        // The toast text is compared exactly as shown, spelling included.
        assertEquals("Select At-least one app", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.selectProfileAppsFragment, navController().currentDestination!!.id)

        // An app but a blank name (given through the Edit name button): the name dialog opens again.
        tapApp(picker, "Beta Maps")
        // The done button reopens the name dialog, where a blank name is applied.
        screen().requireView().findViewById<View>(R.id.slp_fragment_done_button)!!.performClick()
        idle()
        enterName("   ")
        // Shown dialogs are counted so that a reopened name dialog can be told apart from the one
        // already showing.
        val before = ShadowDialog.getShownDialogs().size
        save()
        // One more dialog was shown: saving with a blank name reopens the name dialog.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        nameDialog()
        assertEquals(R.id.selectProfileAppsFragment, navController().currentDestination!!.id)
        // Neither failed save added a profile.
        assertEquals(listOf("Guest", "Kids"), profiles().map { it.name })
    }
}
