package app.ads

import U2.AlbumStorage
import U2.NativeAdEvent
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
import androidx.lifecycle.J_2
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
import z2.AdsPreferences

class AdManager(
    activity: FragmentActivity,
    val featureFlag: AlbumStorage,
    val prefs: AdsPreferences
) : LifecycleEventObserver {

    val activity: Activity = activity

    var adView: AdView? = null

    fun hideLoadingOverlay() {
        loadingOverlay.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                (activity.window.decorView as? ViewGroup)?.removeView(loadingOverlay)
            }
            .start()
    }

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val dismissRunnable: AdCleanupRunnable by lazy { AdCleanupRunnable(this) }

    val progressDialog: ProgressDialog by lazy { ProgressDialog(activity) }




    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // Only MainFragment resume and pause events count here, and the value is never read later
        // in this method.
        val isFragment = when(event) {
            Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> source is MainFragment
            else -> false
        }



        // Cleanup only happens when the destroyed owner is MainActivity; other owners leave the
        // shared companion state alone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            val isActivity = source is MainActivity
            if (isActivity) {
                bannerVisible = false
                bannerRequested = false
                stateFlow.value = false
                nativeAdsLoaded = false
                if (progressDialog.isShowing) progressDialog.dismiss()
            }
            when {
                isActivity -> {
                    hideLoadingOverlay()
                    adView?.destroy()
                    adView = null
                    bannerLoaded = false
                    bannerVisible = false
                    bannerRequested = false
                    // The cleanup runnable is deferred by 60 seconds, so a quick recreation can
                    // cancel it before cached ads are dropped.
                    handler.postDelayed(dismissRunnable, 60000)
                    refreshPending = true
                }
            }
        } else if (event == Lifecycle.Event.ON_CREATE) {
            val isActivity = source is MainActivity
            // A new ON_CREATE within that window removes the pending cleanup, so ads loaded
            // earlier stay usable.
            if (refreshPending) {
                handler.removeCallbacks(dismissRunnable)
                refreshPending = false
            }
        }
    }

    companion object {
        var refreshPending = false

        fun showLoadingOverlay(manager: AdManager) = with(manager) {
            with(loadingOverlay) {
                with(activity.window.decorView as ViewGroup) {
                    // The overlay is detached first because adding a view that already has a
                    // parent throws.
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
         * Ad state lives in the companion, so it outlives any single AdManager and is shared by
         * every instance.
         */
        var splashInterstitial: InterstitialAd? = null
        var homeInterstitial: InterstitialAd? = null
        var splashAdLoading: Boolean = false
        var homeAdLoading = false
        var nativeAdMain: NativeAd? = null
        var nativeAdList: NativeAd? = null
        var nativeAdDetail: NativeAd? = null

        var nativeAdTop: NativeAd? = null

        var nativeAdBottom: NativeAd? = null

        var nativeAdsLoaded = false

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

            // Listeners are told that native ads were cleared, after all five slots have been
            // released and nulled.
            lifecycleHolder.k(NativeAdEvent())
        }


        var bannerVisible = false
        var bannerRequested = false
        var bannerLoaded = false

        @IdRes
        var bannerContainerId: Int? = R.id.banner_container

        @JvmField
        val lifecycleHolder: J_2<NativeAdEvent> = J_2(NativeAdEvent())


        val stateFlow = MutableStateFlow(false)

        fun Activity.isAlive(): Boolean {
            // A finishing, destroyed or rotating activity must not show dialogs or ads.
            return !isFinishing && !isDestroyed && !isChangingConfigurations
        }


        fun showHomeAd(
            manager: AdManager,
            callback: () -> Unit
        ) {
            with(manager) {

                val context = manager.activity


                // Both the preference and the feature flag have to allow ads; otherwise the caller
                // continues at once.
                if (!prefs.sharedPreferences().getBoolean("is_interstitial_home_ad_shown", true) ||
                    featureFlag.adsEnabled().get().not()
                ) return callback()

                // The first three requests are skipped
                homeAdCounter++
                if (homeAdCounter < 4) return callback()

                // A cached splash interstitial is used in place of the home ad, so no home request
                // is made.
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
                        // The load callback takes over the caller's callback, so it is not invoked
                        // on this path.
                        return
                    } else {
                        // When the activity is no longer alive, nothing runs and the callback is
                        // dropped.
                        if (context.isAlive().not()) return
                        progressDialog.dismiss()
                    }
                }
                manager.showHomeInterstitial(callback)
            }
        }


        var homeAdCounter = 0
    }


    suspend fun initAds(prefs: AdInitParams) {
        withContext(Dispatchers.IO, AdInitIoTask(this, prefs))
    }

    /**
     * Shows the splash ad first when one is cached, otherwise the home ad; the callback runs right
     * away when there is none.
     */
    fun showHomeInterstitial(callback: (() -> Unit)?) {
        if (!featureFlag.adsEnabled().get() || (splashInterstitial == null && homeInterstitial == null)) {
            callback?.invoke()
            return
        }
        if (splashInterstitial != null) {
            if (activity.isAlive()) showSplashInterstitial(callback)
        } else {
            // When the home ad is null, the callback runs only if the activity is still alive, and
            // no listener is attached.
            homeInterstitial?.show(activity) ?: run {
                if (activity.isAlive()) callback?.invoke()
                return@showHomeInterstitial
            }
            // The listener is attached after show() returns; mode 0 marks the home ad.
            homeInterstitial?.fullScreenContentCallback = FullScreenCallback(this, callback, 0)
        }
    }


    fun showSplashInterstitial(callback: (() -> Unit)?) {
        if (!featureFlag.adsEnabled().get() || (splashInterstitial == null && homeInterstitial == null)) {
            callback?.invoke()
            return
        }
        // The splash preference defaults to true, so the ad only ends when the flag is explicitly
        // false.
        if (!prefs.sharedPreferences().getBoolean("is_interstitial_splash_ad_shown", true)) {
            callback?.invoke()
            return
        }
        if (splashInterstitial != null) {
            if (activity.isAlive()) splashInterstitial?.show(activity)
            // Mode 1 marks the splash ad; the listener is attached even when the activity was not
            // alive to show it.
            splashInterstitial?.fullScreenContentCallback = FullScreenCallback(this, callback, 1)
        } else if (activity.isAlive()) {
            callback?.invoke()
        }
    }

    private val loadingOverlay by lazy {
        View(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A clickable, focusable overlay swallows touches while an ad is loading.
            isClickable = true
            isFocusable = true
        }
    }
}
