/*
 * Robolectric tests that drive MainActivity to the themes screen as a user would, then check the
 * category tabs, their theme grids, the back button and applying a theme. openThemes is the shared
 * entry point: it writes the launch flag, builds the activity, lets the main looper's clock run,
 * jumps from the splash to home and taps Themes. tabGrid then taps a tab and waits for that tab's
 * grid to fill. The second test follows the applied theme's stored name into AppLockerService. It
 * seeds a PIN and a locked app, starts the service and fakes a usage event for that app, then
 * compares the lock overlay's background with the chosen drawable.
 */
package com.example.applock20.themes

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.data.model.DbAppsInfo
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.home.MainFragment
import com.example.applock20.ui.fragments.themes.ThemesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// A tall screen, so that every cell of a theme grid is laid out.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp
    /**
     * Re-read on every use through the application's generated component, so the test and the app
     * share the same providers.
     */
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * These are the app's own SharedPreferences, so values the test writes are the ones the
     * screens and the service read.
     */
    private val prefs get() = component.appPreferencesProvider.get().sharedPreferences
    private lateinit var activity: MainActivity

    /**
     * Runs the main-looper tasks that are due now without moving the clock, so delayed tasks stay
     * queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    /**
     * The nav host's primary navigation fragment is the fragment of the current destination; the
     * !! fails at once if there is none.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Home, then its Themes button, as the user goes (past the splash, with the click guard open). */
    private fun openThemes(): ThemesFragment {
        // commit, unlike apply, writes synchronously, so the flag is in place before the activity
        // below reads it.
        prefs.edit().putBoolean("isFirstLaunch", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of main-looper time passes the app's 700 ms click guard, so the Themes click
        // below is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Goes straight to home along the splash's own action instead of waiting for the splash to
        // navigate.
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
        (current() as MainFragment).binding.btnThemes.performClick()
        idle()
        assertEquals(R.id.themeFragment, navController().currentDestination!!.id)
        return current() as ThemesFragment
    }

    private fun tabs(themes: ThemesFragment) = themes.requireView().findViewById<TabLayout>(R.id.tabLayout_for_theme)!!

    /** The grid of a category's tab, after selecting the tab with a tap, once its themes are in. */
    private fun tabGrid(themes: ThemesFragment, position: Int, count: Int): RecyclerView {
        // Taps the tab's view as a user would. ViewPager2's FragmentStateAdapter tags each page
        // fragment "f" plus its item id, which by default is the position, so tab 3's grid is in
        // fragment "f3".
        tabs(themes).getTabAt(position)!!.view.performClick()
        idle()
        val grid = themes.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_wallpapers)!!
        // The grid fills only after its themes have loaded, so this waits for exactly [count]
        // cells rather than for the first one.
        waitUntil { grid.childCount == count }
        return grid
    }

    @Test
    fun eachCategoryTabListsItsThemesAndBackLeaves() {
        val themes = openThemes()
        val tabs = tabs(themes)
        // Tab titles in their on-screen order; a renamed or reordered category fails here.
        assertEquals(listOf("ANIMALS", "ANIME", "GRADIENT", "HOT"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The Animals grid is checked only for its two cells. The Hot grid below is also checked
        // for which drawables it shows.
        tabGrid(themes, 0, 2)
        val hot = tabGrid(themes, 3, 3)
        // createdFromResId tells which drawable resource each cell's ImageView was loaded from, so
        // cells 0 to 2 must show hot_theme_1 to hot_theme_3 in that order.
        val shown = (0 until 3).map { shadowOf(hot.getChildAt(it).findViewById<ImageView>(R.id.image)!!.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.hot_theme_1, R.drawable.hot_theme_2, R.drawable.hot_theme_3), shown)

        // The screen's own back image must return to home, not only the system back key.
        themes.requireView().findViewById<View>(R.id.imgBack)!!.performClick()
        idle()
        assertEquals(R.id.mainFragment, navController().currentDestination!!.id)
    }

    @Test
    fun applyingAThemeStoresItsNameAndTheLockOverlayShowsIt() {
        val themes = openThemes()
        // Tab 2 is GRADIENT and child 1 is its second cell, which the preview check below expects
        // to be gradient_theme_2.
        tabGrid(themes, 2, 3).getChildAt(1).performClick()
        idle()
        assertEquals(R.id.applyThemeFragment, navController().currentDestination!!.id)
        val preview = current().requireView()
        assertEquals(
            shadowOf(app.getDrawable(R.drawable.gradient_theme_2)).createdFromResId,
            shadowOf(preview.background).createdFromResId
        )
        // Tapping btn_try_again on the preview screen is what applies the theme. The next lines
        // check its three effects: the stored name, the toast and the return to the themes screen.
        preview.findViewById<View>(R.id.btn_try_again)!!.performClick()
        idle()
        // The resource's entry name is stored, not its id.
        assertEquals("gradient_theme_2", prefs.getString("theme_resource_name", null))
        assertEquals("Successfully applied the theme.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.themeFragment, navController().currentDestination!!.id)

        // The lock service paints its overlay with the applied theme when a locked app comes up.
        prefs.edit().putString("pwd_type", "PIN").putString("pin_lock", "1234").commit()
        // runBlocking holds the test until the row is written, before the service is started and
        // reads the locked apps.
        runBlocking { component.roomDbProvider.get().getAppsInfoDao().upsert(DbAppsInfo(0, "Locked", "com.locked.app", "1.0", 1L, "", "", "NORMAL", false, false, true, 0L)) }
        // startCommand(0, 1) delivers onStartCommand with flags 0 and start id 1 after onCreate.
        val controller = Robolectric.buildService(AppLockerService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        // The service loads its locked apps asynchronously, so the usage event is added only once
        // com.locked.app is among them.
        waitUntil { service.lockedApps.isNotEmpty() }
        // An ACTIVITY_RESUMED event one millisecond in the past makes com.locked.app the app that
        // most recently came to the foreground.
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent("com.locked.app", System.currentTimeMillis() - 1, UsageEvents.Event.ACTIVITY_RESUMED)
        // Moves the main looper's clock 600 ms forward, running every main-thread task that falls
        // due in that time, before waiting for the overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitUntil { service.overlayShowing }
        // Each getDrawable call returns a new Drawable, but drawables loaded from one resource
        // share a ConstantState. assertSame on it therefore checks that the overlay's background
        // was loaded from gradient_theme_2.
        assertSame(app.getDrawable(R.drawable.gradient_theme_2)!!.constantState, service.settingsBinding.rootView.background.constantState)
        controller.destroy()
    }
}
