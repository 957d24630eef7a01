/*
 * Helpers shared by the start, splash and ads tests. They launch the app through the manifest's
 * launcher entry and set or announce the network through Robolectric shadows. They also give
 * access to the two preference files, reset AdManager's statics, and find the NavController and
 * current fragment. idleUntil polls the main looper while background threads catch up.
 */
package com.example.applock20.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdManager
import com.example.applock20.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the start, splash and ads tests share: the launcher, the network, the prefs and waiting. */
object StartSupport {
    /**
     * A getter, so every call returns the application of the test that is running.
     */
    val context: Application get() = RuntimeEnvironment.getApplication()

    /** The app's own preferences ("AppPref") and the ad flags ("my_ads_prefs"). */
    fun appPrefs(): SharedPreferences = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
    fun adsPrefs(): SharedPreferences = context.getSharedPreferences("my_ads_prefs", Context.MODE_PRIVATE)

    /** The ad state lives in AdManager's statics, which outlive a test in Robolectric's sandbox: a new process has none. */
    fun freshAdState() {
        // The ad slots are emptied and every flag and the click counter go back to their start
        // values.
        AdManager.splashInterstitial = null
        AdManager.homeInterstitial = null
        AdManager.splashAdLoading = false
        AdManager.homeAdLoading = false
        AdManager.homeAdCounter = 0
        AdManager.bannerVisible = false
        AdManager.bannerRequested = false
        AdManager.bannerLoaded = false
        AdManager.refreshScheduled = false
    }

    /** The default network gets internet and validated capabilities, as the network monitor asks. */
    fun goOnline() {
        // The shadow manager gets the capabilities for the active network, so code reading that
        // network sees both capabilities.
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The system reports the default network as available to the callbacks registered for it. */
    fun networkBecomesAvailable() {
        // goOnline runs first so the network already reads as online when the callbacks fire.
        goOnline()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // The callbacks are copied first, so one that unregisters during the loop does not change
        // the list being walked.
        shadowOf(manager).networkCallbacks.toList().forEach { it.onAvailable(manager.activeNetwork!!) }
    }

    /** Starts the activity the manifest names as this app's launcher (an activity-alias), as a launcher does. */
    fun launch(): ActivityController<MainActivity> {
        // This fails here if the manifest declares no launcher entry.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val info = context.packageManager.getActivityInfo(intent.component!!, 0)
        // For an activity-alias, targetActivity names the real class; for a plain activity it is
        // null, so the entry's own name is used.
        val activityClass = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(activityClass, intent).setup() as ActivityController<MainActivity>
        // Idling runs the work posted during start-up before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    fun navController(activity: FragmentActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The fragment of the current destination (a dialog destination included). */
    fun currentFragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.last()

    /**
     * Runs the main looper until the condition holds. Part of the work runs on Dispatchers.IO (the
     * database, the ad tasks), on real threads, so the loop gives them a few milliseconds between turns.
     */
    fun idleUntil(what: String, condition: () -> Boolean) {
        // The deadline uses the wall clock, since the looper's clock does not move background
        // threads.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // When the time runs out, this throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(5)
        }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown, and parent visibility is not
     * checked.
     */
    fun isShown(view: View) = view.visibility == View.VISIBLE
}
