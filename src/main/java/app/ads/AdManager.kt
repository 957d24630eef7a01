/*
 * Tracks ad state and shows interstitial, native and banner ads around a host activity's
 * lifecycle. Most ads and flags live in the companion, so every instance shares them and they
 * outlive a destroyed activity. onStateChanged resets them when a MainActivity is destroyed and
 * posts a cleanup 60 seconds later, which the next ON_CREATE cancels. showHomeAd gates and counts
 * requests and loads a home interstitial when none is cached. The two show methods pick a cached
 * ad, attach a full-screen callback and show it only on a live activity.
 */
package app.ads

import utils.AlbumStorage
import app.ui.NativeAdEvent
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.example.applock20.R
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.home.MainFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.AdsPreferences
import app.ui.TaggedValue
import kotlinx.coroutines.CoroutineScope

class AdManager(
    activity: FragmentActivity,
    @JvmField
    val featureFlag: AlbumStorage,
    @JvmField
    val prefs: AdsPreferences
) : LifecycleEventObserver {

    @JvmField
    val activity: Activity = activity

    @JvmField
    var banner: AdView? = null

    var adView: AdView?
        get() = banner
        set(value) {
            banner = value
        }

    /**
     * Fades the overlay out over 300 ms and only then detaches it. If the decor view is not a
     * ViewGroup, the removal is skipped. Reading loadingOverlay here creates it if it was never
     * shown.
     */
    fun hideLoadingOverlay() {
        loadingOverlay.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                (activity.window.decorView as? ViewGroup)?.removeView(loadingOverlay)
            }
            .start()
    }

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * It is one lazy instance, so removeCallbacks on ON_CREATE matches the exact object that was
     * posted on destroy.
     */
    private val dismissRunnable: AdCleanupRunnable by lazy { AdCleanupRunnable(this) }

    /**
     * Built once by AdLazyProvider kind 1. Checking isShowing on destroy creates it even if
     * showHomeAd never did.
     */
    val progressDialog: ProgressDialog by lazy { AdLazyProvider(this, 1).invoke() as ProgressDialog }




    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        val isFragment = when(event) {
            Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> source is MainFragment
            else -> false
        }



        if (event == Lifecycle.Event.ON_DESTROY) {
            val isActivity = source is MainActivity
            // Only a MainActivity destroy resets the shared flags, stateFlow and nativeAdsLoaded.
            // Destroy events from other owners change nothing.
            if (isActivity) {
                bannerVisible = false
                bannerRequested = false
                stateFlow.value = false
                nativeAdsLoaded = false
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
            when {
                // Destroys the banner and hides the overlay, then posts the cleanup 60000 ms later
                // and records that in refreshPending so ON_CREATE can cancel it.
                isActivity -> {
                    hideLoadingOverlay()
                    adView?.destroy()
                    adView = null
                    bannerLoaded = false
                    bannerVisible = false
                    bannerRequested = false
                    handler.postDelayed(dismissRunnable, 60000)
                    refreshPending = true
                }
            }
        } else if (event == Lifecycle.Event.ON_CREATE) {
            val isActivity = source is MainActivity
            // Cancels only a cleanup posted by an earlier destroy. If the activity is destroyed at
            // 0 s and created again at 20 s, the runnable is removed before its 60 s delay; at 90
            // s it has already run.
            if (refreshPending) {
                handler.removeCallbacks(dismissRunnable)
                refreshPending = false
            }
        }
    }

    companion object {
        @JvmField
        var refreshScheduled = false

        var refreshPending: Boolean
            get() = refreshScheduled
            set(value) {
                refreshScheduled = value
            }

        /**
         * Removing an attached overlay before adding it again makes it the last, topmost child and
         * avoids adding a view that already has that parent. It then fades in to full opacity over
         * 300 ms.
         */
        @JvmStatic
        fun showLoadingOverlay(manager: AdManager) = with(manager) {
            with(loadingOverlay) {
                with(activity.window.decorView as ViewGroup) {
                    if (indexOfChild(loadingOverlay) != -1) removeView(loadingOverlay)
                    addView(loadingOverlay)
                    loadingOverlay.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start()
                }
            }
        }


        /**
         * Shared cached interstitials. When both are set, showHomeInterstitial shows the splash
         * one.
         */
        @JvmField
        var splashInterstitial: InterstitialAd? = null
        @JvmField
        var homeInterstitial: InterstitialAd? = null
        @JvmField
        var splashAdLoading: Boolean = false

        /** Read only by R8 class-initialisation leftovers (NavigationListener, MainActivityProvider). */
        @JvmField
        val interstitialAd: InterstitialAd? = null
        /**
         * True while showHomeAd's load is in flight, which stops a second load from starting.
         */
        @JvmField
        var homeAdLoading = false
        @JvmField
        var nativeAdMain: NativeAd? = null
        @JvmField
        var nativeAdList: NativeAd? = null
        @JvmField
        var nativeAdDetail: NativeAd? = null

        @JvmField
        var nativeAdTop: NativeAd? = null

        @JvmField
        var nativeAdBottom: NativeAd? = null

        @JvmField
        var nativeAdsLoaded = false

        /**
         * Destroys and nulls all five native ads, clears nativeAdsLoaded and posts a fresh
         * NativeAdEvent. postValue delivers it on the main thread later, not during this call.
         */
        @JvmStatic
        fun destroyNativeAds(manager: AdManager) {
            nativeAdMain?.destroy()
            nativeAdMain = null

            nativeAdBottom?.destroy()
            nativeAdBottom = null

            nativeAdTop?.destroy()
            nativeAdTop = null

            nativeAdList?.destroy()
            nativeAdList = null

            nativeAdDetail?.destroy()
            nativeAdDetail = null

            nativeAdsLoaded = false

            dismissState.postValue(NativeAdEvent())
        }


        @JvmField
        var bannerVisible = false
        @JvmField
        var bannerRequested = false
        @JvmField
        var bannerLoaded = false

        @JvmField
        @IdRes
        var bannerContainerId: Int? = R.id.banner_container

        @JvmField
        val dismissState: MutableLiveData<TaggedValue<*>> = MutableLiveData(NativeAdEvent())


        @JvmField
        val stateFlow = MutableStateFlow(false)

        /**
         * False while the activity is finishing, destroyed or being recreated for a configuration
         * change, so no ad or dialog is shown on it.
         */
        @JvmStatic
        fun Activity.isAlive(): Boolean {
            return !isFinishing && !isDestroyed && !isChangingConfigurations
        }


        /**
         * Calls callback at once when the home-ad preference (default true) or the ads flag is
         * off, or while the counter is below 4. If nothing is cached or loading, it starts a load,
         * shows the dialog on a live activity and passes callback to InterstitialLoadCallback
         * instead of calling it.
         */
        @JvmStatic
        fun showHomeAd(
            manager: AdManager,
            callback: () -> Unit
        ) {
            with(manager) {

                val context = manager.activity


                if (!prefs.sharedPreferences().getBoolean("is_interstitial_home_ad_shown", true) ||
                    featureFlag.adsEnabled().get().not()
                ) return callback()

                // The first three requests are skipped
                homeAdCounter++
                if (homeAdCounter < 4) return callback()

                // Reached from the fourth counted call on: calls 1 to 3 raise the counter to 1 to
                // 3 and return, and calls stopped by the gate are not counted. A cached splash ad
                // skips loading.
                if (splashInterstitial == null) {
                    if (homeInterstitial == null &&
                        !homeAdLoading
                    ) {
                        homeAdLoading = true
                        if (manager.activity.isAlive()) progressDialog.show()
                        val adRequest = AdRequest.Builder().build()
                        InterstitialAd.load(
                            context,
                            context.getString(R.string.interstitial_home),
                            adRequest,
                            InterstitialLoadCallback(manager, callback)
                        )
                        return
                    } else {
                        // At this point a home ad is cached or still loading. On a dead activity
                        // the method returns without calling callback; while only loading,
                        // showHomeInterstitial calls it at once.
                        if (context.isAlive().not()) return
                        progressDialog.dismiss()
                    }
                }
                manager.showHomeInterstitial(callback)
            }
        }


        @JvmField
        var homeAdCounter = 0

        /** Kotlin name of bannerLoaded (MainActivity). */
        var bannerAdLoaded: Boolean
            get() = bannerLoaded
            set(value) {
                bannerLoaded = value
            }

        /** The activity's AdManager, built by MainActivityProvider kind 0 from the injected monitor and prefs. */
        @JvmStatic
        fun mainBinding(activity: MainActivity): AdManager =
            app.startup.MainActivityProvider(activity, 0).invoke() as AdManager
    }


    suspend fun initAds(prefs: AdInitParams) {
        withContext(Dispatchers.Main, LoadNativeAdContinuation(this, prefs, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Prefers a cached splash ad, which goes through showSplashInterstitial and its preference
     * check. A dead activity gets neither the ad nor the callback.
     */
    fun showHomeInterstitial(callback: (() -> Unit)?) {
        if (!featureFlag.adsEnabled().get() || (splashInterstitial == null && homeInterstitial == null)) {
            callback?.invoke()
            return
        }
        if (splashInterstitial != null) {
            if (activity.isAlive()) showSplashInterstitial(callback)
        } else {
            homeInterstitial ?: run {
                if (activity.isAlive()) callback?.invoke()
                return@showHomeInterstitial
            }
            // The listener is attached before show(); mode 0 marks the home ad.
            homeInterstitial?.fullScreenContentCallback = FullScreenCallback(this, callback, 0)
            homeInterstitial?.show(activity)
        }
    }


    /**
     * Never shows the home ad: with only a home ad cached, it just calls callback on a live
     * activity. The mode 1 listener is attached even when a dead activity skips show().
     */
    fun showSplashInterstitial(callback: (() -> Unit)?) {
        if (!featureFlag.adsEnabled().get() || (splashInterstitial == null && homeInterstitial == null)) {
            callback?.invoke()
            return
        }
        if (!prefs.sharedPreferences().getBoolean("is_interstitial_splash_ad_shown", true)) {
            callback?.invoke()
            return
        }
        if (splashInterstitial != null) {
            splashInterstitial?.fullScreenContentCallback = FullScreenCallback(this, callback, 1)
            if (activity.isAlive()) splashInterstitial?.show(activity)
        } else if (activity.isAlive()) {
            callback?.invoke()
        }
    }

    /**
     * Built once by AdLazyProvider kind 2 to fill the decor view. Because it is clickable and
     * focusable, it takes touches and focus away from the views beneath it while shown.
     */
    private val loadingOverlay by lazy {
        (AdLazyProvider(this, 2).invoke() as View).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            isClickable = true
            isFocusable = true
        }
    }
}
