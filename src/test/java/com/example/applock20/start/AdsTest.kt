/*
 * Robolectric tests for the home banner and the home interstitial. Each test resets AdManager's
 * static ad state and sets prefs before launching, so the app reads them at start. home() drives
 * launch, then the splash, then home, either by clicking Next or by letting the splash timer run.
 * The tests then inspect the banner container or tap the locked tab and check the interstitial
 * slots and homeAdCounter.
 */
package com.example.applock20.start

import android.os.Looper
import android.view.View
import app.ads.AdManager
import com.example.applock20.R
import com.example.applock20.start.StartSupport.adsPrefs
import com.example.applock20.start.StartSupport.appPrefs
import com.example.applock20.start.StartSupport.currentFragment
import com.example.applock20.start.StartSupport.freshAdState
import com.example.applock20.start.StartSupport.goOnline
import com.example.applock20.start.StartSupport.idleUntil
import com.example.applock20.start.StartSupport.isShown
import com.example.applock20.start.StartSupport.launch
import com.example.applock20.start.StartSupport.navController
import com.example.applock20.start.StartSupport.networkBecomesAvailable
import com.example.applock20.ui.activity.MainActivity
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun freshProcess() {
        // AdManager's statics survive from one test to the next in the sandbox, so they are
        // cleared before the launch reads them.
        freshAdState()
        // Home straight from the splash: a returning user.
        appPrefs().edit().putBoolean("isFirstLaunch", false).commit()
    }

    /** Starts the app and walks from the splash to home with the real Next, or the timer where Next stays hidden. */
    private fun home(online: Boolean, byNext: Boolean = online): MainActivity {
        // The network has to be up before launch, so the app sees it online from the start.
        if (online) goOnline()
        val activity = launch().get()
        // Offline, Next never appears, so byNext must be false there or the wait below times out
        // after 30 s.
        if (byNext) {
            idleUntil("Next on the splash") { isShown(currentFragment(activity).requireView().findViewById(R.id.btn_next)!!) }
            currentFragment(activity).requireView().findViewById<View>(R.id.btn_next)!!.performClick()
        } else {
            // Ten seconds is past the seven-second splash timer that SplashTest pins down.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        }
        // Navigation can finish after background work, so the test polls rather than checking
        // once.
        idleUntil("home") { navController(activity).currentDestination!!.id == R.id.mainFragment }
        return activity
    }

    /**
     * The container is searched for AdView children; zero or more than one both give null.
     */
    private fun banner(activity: MainActivity) =
        (0 until activity.contentBinding.bannerAdContainer.childCount)
            .map { activity.contentBinding.bannerAdContainer.getChildAt(it) }.filterIsInstance<AdView>().singleOrNull()

    @Test
    fun theBannerIsRequestedOnHomeWhenItsPrefIsOnAndTheNetworkIsUp() {
        val activity = home(online = true)
        idleUntil("the banner in its container") { banner(activity) != null }
        // The binding's banner must be the same object that sits in the container, not a second
        // instance.
        assertSame(activity.getMainBinding().banner, banner(activity))
        assertEquals(activity.getString(R.string.banner_ads_2), banner(activity)!!.adUnitId)
    }

    @Test
    fun theBannerWaitsForTheNetworkAndIsNeverRequestedWithItsPrefOff() {
        // Offline, home is reached by the timer, and no banner exists yet.
        val offline = home(online = false)
        assertNull(offline.getMainBinding().banner)
        // Only the network callback changes here, so the banner that follows shows the app reacts
        // to the network becoming available.
        networkBecomesAvailable()
        idleUntil("the banner once the network is up") { banner(offline) != null }

        // This second scenario runs in the same test, so the statics are cleared again before
        // another launch. The prefs keep what is written next.
        freshAdState()
        adsPrefs().edit().putBoolean("is_home_banner_ad_shown", false).commit()
        val prefOff = home(online = true)
        assertNull(prefOff.getMainBinding().banner)
        // With the pref off, the container is hidden as well as empty.
        assertEquals(View.GONE, prefOff.contentBinding.bannerAdContainer.visibility)
    }

    private fun clickLockedTab(activity: MainActivity) {
        // Tab index 1 is taken as the locked tab. Idling afterwards runs the work the click posts.
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHomeInterstitialShowsOnTheFourthClickNotBefore() {
        // The splash ad, loaded on start, is the one the fourth click shows.
        val activity = home(online = true)
        // The interstitial loaded during the splash is still held when home is reached.
        val ad = AdManager.splashInterstitial
        assertNotNull(ad)
        repeat(3) { clickLockedTab(activity) }
        assertSame(ad, AdManager.splashInterstitial)
        // The callback being set is this test's sign that the ad was shown. After three clicks it
        // is still unset.
        assertNull(ad!!.fullScreenContentCallback)

        clickLockedTab(activity)
        assertNotNull("shown", ad.fullScreenContentCallback)
        assertNull("used up", AdManager.splashInterstitial)
        // Showing the ad resets the click count to 0.
        assertEquals(0, AdManager.homeAdCounter)
    }

    @Test
    fun withoutASplashAdTheFourthClickLoadsAHomeAdAndTheCountStartsAgain() {
        // With the splash interstitial pref off, none is loaded; home is reached by the timer
        // instead of Next.
        adsPrefs().edit().putBoolean("is_interstitial_splash_ad_shown", false).commit()
        val activity = home(online = true, byNext = false)
        assertNull(AdManager.splashInterstitial)
        repeat(3) { clickLockedTab(activity) }
        // Three clicks load no home ad.
        assertNull(AdManager.homeInterstitial)

        clickLockedTab(activity)
        // Loaded, shown and dismissed: the slot is free again and the count restarts.
        assertNull(AdManager.homeInterstitial)
        assertEquals(0, AdManager.homeAdCounter)
        // The progress dialog is closed again after the load, show and dismiss.
        assertEquals(false, activity.getMainBinding().progressDialog.isShowing)
        repeat(3) { clickLockedTab(activity) }
        // The count starts again from 0: three more clicks give 3, not 7.
        assertEquals(3, AdManager.homeAdCounter)
    }

    @Test
    fun noHomeInterstitialWithItsPrefOff() {
        adsPrefs().edit().putBoolean("is_interstitial_home_ad_shown", false).commit()
        val activity = home(online = true)
        val ad = AdManager.splashInterstitial
        // Five clicks, more than the four that otherwise show an ad.
        repeat(5) { clickLockedTab(activity) }
        assertSame(ad, AdManager.splashInterstitial)
        assertNull(ad!!.fullScreenContentCallback)
        // With the pref off, clicks are not counted at all, and the splash ad stays unused.
        assertEquals(0, AdManager.homeAdCounter)
    }
}
