package com.example.applock20.ui.activity

import app.ads.AdManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.applock20.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ShimmerListBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lock.viewmodel.LanguageViewModel
import app.startup.NavigationListener
import app.lock.viewmodel.LockRepository
import app.ui.ConnectionStatus
import utils.AlbumStorage as ConnectivityObserver
import app.prefs.AdsPreferences
import app.prefs.AppPreferences
import app.startup.ShowOnboardingIfNeeded
import android.widget.FrameLayout

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // All lazy initializations
    private val adManager by lazy {
        AdManager.mainBinding(this)
    }

    val contentBinding by lazy {
        ShimmerListBinding.inflate(layoutInflater)
    }

    @JvmField val bannerAdBinding: Lazy<FrameLayout> = lazy {
        contentBinding.bannerAdContainer
    }

    private val viewModel: LockRepository by viewModels()
    val languageViewModel: LanguageViewModel by viewModels()
    private lateinit var navController: NavController

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var connectivityObserver: ConnectivityObserver

    @Inject
    lateinit var adsPreferences: AdsPreferences

    @JvmField
    var bannerEnabled: Boolean = false
    @JvmField
    var adsPending = false

    /** Kotlin name of bannerEnabled (the last banner load result). */
    val isBannerEnabled: Boolean
        get() = bannerEnabled

    /** The activity's AdManager (the decompiled callers call it the main binding). */
    fun getMainBinding(): AdManager = adManager

    /** An app was locked or unlocked: the app state is loaded again. */
    fun onLockStateChanged() = observeAppState()

    // Sets the ad flag and hides the banner container when banners are enabled
    fun onAdLoaded() {
        AdManager.bannerAdLoaded = true
        if (bannerEnabled) {
            contentBinding.bannerAdContainer.hideLoadingOverlay()
        }
    }

    // Clears the ad flag and shows the banner container again when banners are enabled
    fun onAdClosed() {
        AdManager.bannerAdLoaded = false
        if (bannerEnabled) {
            contentBinding.bannerAdContainer.showLoadingOverlay()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so each activity instance adds exactly
        // one registration.
        lifecycle.addObserver(adManager)

        // Observe Network Connections
        val connectionStatus = connectivityObserver.observe()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so it stops on destroy and
            // restarts with a fresh collector if the lifecycle returns to CREATED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                connectionStatus
                    .collect { status ->

                        if (status == ConnectionStatus.AVAILABLE) {
                            // Only an AVAILABLE status triggers an ad load; losing the connection
                            // does nothing here.
                            ShowOnboardingIfNeeded(true, this, this@MainActivity)
                        }

                    }
            }
        }
        // Observe Network Connections

        // Setting default language
        val savedLanguage = appPreferences.getLanguage()
        // The saved tag becomes both the JVM default locale and the resource locale, so formatting
        // and string lookup agree.
        val locale = java.util.Locale.forLanguageTag(savedLanguage)
        val currentLang = appPreferences.getLanguage()
        java.util.Locale.setDefault(locale)

        // Update app's language accordingly
        val config = android.content.res.Configuration()
        config.setLocale(locale)
        // Apply the layout direction of the locale
        config.setLayoutDirection(locale)
        // Must run before setContentView so the first inflation already uses the chosen locale and
        // layout direction.
        resources.updateConfiguration(config, resources.displayMetrics)
        // Setting default language

        enableEdgeToEdge()

        // This will inflate the layout file that contains the NavHostFragment
        setContentView(contentBinding.root)

        // Now that the layout is set, we can find the NavHostFragment
        navController = (supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

        // Keep the banner container clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.bannerAdContainer) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top inset is left at zero because the banner sits at the bottom; only side and
            // bottom bars need clearing.
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        // Use navController to control your app's navigation
        navController.addOnDestinationChangedListener(NavigationListener(this))

        observeAppState()
    }

    override fun onDestroy() {
        // Unregister before super.onDestroy so the binding is released while the activity is still
        // intact.
        lifecycle.removeObserver(adManager)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // onCreate does not run again on restart, so the app state is reloaded here when the
        // activity returns from being stopped.
        observeAppState()
    }

    fun observeAppState() {
        // Runs on the IO dispatcher in the view model's scope, so the load is not cancelled by
        // activity recreation.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadAppState()
        }
    }

    companion object {
        const val MODE_NONE = 0

        /** Shows the banner container again after a dialog hid it (see onAdLoaded). */
        @JvmStatic
        fun resumeBanner(activity: MainActivity) = activity.onAdClosed()
    }
}
