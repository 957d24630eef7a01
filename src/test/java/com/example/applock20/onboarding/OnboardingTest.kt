/*
 * Walks the app from launch through splash, language choice, lock set-up, intro and home under
 * Robolectric. The activity is always read through the stored ActivityController, so the getters
 * below follow a recreated activity after a language change. destination reads the nav
 * controller's current destination on every access. launchPastSplash() builds the activity and
 * advances the clock past the splash. The tests then click by view id, read the language list,
 * draw patterns into the set-up dialog and press back.
 */
package com.example.applock20.onboarding

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import app.lockscreen.LockScreenFragment
import com.example.applock20.R
import com.example.applock20.drawPattern
import com.example.applock20.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Onboarding from the launcher: splash, language, the lock set-up it opens, intro, home. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", Context.MODE_PRIVATE)
    /**
     * Set by launchPastSplash(); every getter below depends on it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity in hand: Done on the language screen may have recreated it. */
    private val activity get() = controller.get()
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment
    private val nav: NavController get() = host.navController
    private val destination get() = nav.currentDestination!!.id

    /** Starts the launcher activity and waits out the splash, which then moves on by itself. */
    private fun launchPastSplash() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(R.id.splashFragment, destination)
        // Seven seconds of virtual time let the splash finish and move on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun languageRows(): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.wrapper_language)!!
        // The list is measured and laid out at 1080 by 2400 so its rows exist as children; each
        // row must be a TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    @Test
    fun newUserWalksFromSplashThroughLanguageAndIntroToHome() {
        launchPastSplash()
        assertEquals(R.id.languageFragment, destination)

        // Done keeps English; with no lock yet the set-up opens over the language screen.
        click(R.id.txt_title)
        // The set-up is a dialog in the language screen's child fragment manager, found by the tag
        // LockScreenFragment.
        val setUp = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentByTag("LockScreenFragment") as LockScreenFragment
        val patternView = setUp.patternBinding!!.patternView
        // The first drawing is the entry and the second is its confirmation; once the pattern is
        // stored, the flow goes on to the intro.
        drawPattern(patternView, 0, 1, 2, 5)
        drawPattern(patternView, 0, 1, 2, 5)
        assertEquals(R.id.introFragment, destination)

        click(R.id.btn_skip)
        assertEquals(R.id.mainFragment, destination)
        // Leaving the intro stores isFirstLaunch as false.
        assertFalse(prefs.getBoolean("isFirstLaunch", true))
    }

    @Test
    fun returningUserGoesFromSplashStraightHome() {
        // Committed before launch, so the splash reads it and goes straight home.
        prefs.edit().putBoolean("isFirstLaunch", false).commit()
        launchPastSplash()
        assertEquals(R.id.mainFragment, destination)
    }

    @Test
    fun choosingFrenchStoresItAndBringsTheActivityBackInFrench() {
        launchPastSplash()
        val first = activity
        // Row 1 is French in the English list.
        assertEquals("French", languageRows()[1].text.toString())

        languageRows()[1].performClick()
        click(R.id.txt_title)

        assertEquals("fr", prefs.getString("language", null))
        // The activity is a new instance, recreated with the French locale, and it is still on the
        // language screen.
        assertNotSame(first, activity)
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.languageFragment, destination)
        assertEquals(
            listOf("Anglais", "Français", "Néerlandais", "Chinois", "Italien", "Turc", "Allemand", "Espagnol", "Hindi"),
            languageRows().map { it.text.toString() }
        )
    }

    @Test
    fun introSkipsFromTheFirstPageAndLeavesFromTheLastOneWithNext() {
        launchPastSplash()
        nav.navigate(R.id.introFragment)
        idle()
        click(R.id.btn_skip)
        assertEquals(R.id.mainFragment, destination)

        nav.navigate(R.id.introFragment)
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // Two Continue taps go from page 0 to page 2, the last page.
        click(R.id.btnContinue)
        click(R.id.btnContinue)
        assertEquals(2, pager.currentItem)
        // Back goes to the previous page, not out of the intro.
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(R.id.introFragment, destination)

        // From page 1, the first Continue reaches page 2 and the second leaves for home.
        click(R.id.btnContinue)
        click(R.id.btnContinue)
        assertEquals(R.id.mainFragment, destination)
    }
}
