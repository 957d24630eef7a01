/*
 * Runs as a foreground lifecycle service that polls usage events for the app in front and locks it
 * behind an overlay. onCreate posts the notification, wires every lock screen's listeners,
 * registers the receivers and starts three coroutines: one feeds the AppsInfo rows to a collector,
 * one keeps the locked package names, and one polls the app in front into onForegroundApp. Locking
 * runs lockCurrentApp, then a lockJob coroutine that applies the theme and calls showLockScreen,
 * which adds the overlay and starts a fingerprint scan. unlockApp and prepareLock undo this in
 * reverse order. pinInput, pinDots, overlayView, overlayShowing, lockTarget and currentPackage are
 * shared between these paths and the listener classes handed this service.
 */
package com.example.applock20.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.CheckableItemBinding
import app.binding.DialogInputBinding
import app.binding.KeyboardLockBinding
import app.binding.PatternLockBinding
import app.binding.SettingsPanelBinding
import app.data.db.Dao
import app.data.model.DbAppsInfo
import app.di.AppComponent
import app.di.ViewComponentBuilder
import app.install.ActionClickListener
import app.install.ActionLambda
import app.install.BiometricResultReceiver
import app.install.ClickDispatcher
import app.install.ComponentFactory
import app.install.FingerprintAuthCallback
import app.install.ForegroundAppChangedTask
import app.install.LifecycleFlowCollector
import app.install.PinKeypadClickListener
import app.install.RemoveOverlayTask
import app.install.ServiceEventReceiver
import app.install.ServiceLazyInitializer
import app.install.ServiceTask
import app.install.applyBackgroundCoroutine
import app.lock.LockState
import app.lock.PatternUnlockListener
import app.observers.StateCollector
import app.prefs.AppPreferences
import app.ui.ProfileConverters
import com.example.applock20.R
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The lock service (a foreground service; ViewUtils.startLockService starts it once usage access
 * and the overlay permission are granted).
 *
 * It follows the app in front through UsageStatsManager's events and hands every new foreground
 * package to ForegroundAppChangedTask, which asks it to lock when the package is one of the locked
 * apps of the AppsInfo table (kept in [lockedApps]). Locking shows the lock screen of the saved lock
 * type (PIN pad, password keyboard or pattern) as a WindowManager overlay over the app, with that
 * app's name and icon on the saved theme background. The right PIN, password, pattern or
 * fingerprint removes the overlay; a wrong entry counts in [wrongPinAttempts], warns, and from the
 * saved count on takes an intruder selfie. It also offers to lock a newly installed app, follows
 * Home/Recents and the screen going off and on, and opens LockScreenActivity to reset the secret.
 *
 * The Hilt plumbing is written out by hand (no annotation processors): the service component is
 * app.di.ViewComponentBuilder, and the service reads its providers from the app component in it.
 */
class AppLockerService : LifecycleService(), GeneratedComponentManager<Any> {

    companion object {
        /** Id of the foreground notification, also the request code of its pending intent. */
        const val REQUEST_CODE = 1101

        private const val TAG = "AppLockerService"
        /**
         * The channel id must stay the same, because the system keeps per-channel user settings
         * under it.
         */
        private const val CHANNEL_ID = "app_locker_service"

        /** How often the usage events are read for the app in front. */
        private const val POLL_INTERVAL_MS = 500L

        /** How far back the usage events are read for the last app that came to the front. */
        private const val EVENT_WINDOW_MS = 10_000L

        /**
         * Wrong PIN, password or pattern entries since the last right one; from the count saved as
         * intruder_selfie_wrong_attempt_count on, each wrong entry takes an intruder selfie.
         */
        @JvmField
        var wrongPinAttempts = 0

        /**
         * Shows how many PIN digits are typed: the first pin.length dots are tinted white, the
         * others lose their tint (as LockScreenFragment.tintFilledDots does for the set-up dialog).
         */
        @JvmStatic
        fun updateIndicators(dots: List<*>, pin: StringBuilder, service: AppLockerService) {
            // Dot i is filled when i < pin.length: with "12" typed and four dots, dots 0 and 1
            // turn white and dots 2 and 3 get a null tint. Each element is cast to View, so the
            // list may hold only views.
            dots.forEachIndexed { index, dot ->
                val tint = if (index < pin.length) {
                    ColorStateList.valueOf(ContextCompat.getColor(service, android.R.color.white))
                } else {
                    null
                }
                ViewCompat.setBackgroundTintList(dot as View, tint)
            }
        }

        /** The packages listed under "Hot" (the same list LockRepository's AppStore gets). */
        private val HOT_APPS = listOf(
            "com.android.settings", "com.android.vending",
            "com.whatsapp", "com.instagram.android", "com.twitter.android",
            "com.facebook.katana", "com.snapchat.android", "com.sec.android.gallery3d",
            "com.miui.gallery", "com.google.android.apps.photos", "com.oneplus.gallery",
            "com.coloros.gallery3d",
        )
    }

    // ---- Hilt (generated-style plumbing) ----

    private val componentManager = ServiceComponentManager(this)

    /**
     * Delegates to Hilt's ServiceComponentManager, which builds the service component on first use
     * and returns the same one afterwards.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * The cast runs on first access only, so a component of another type fails there rather than
     * at construction.
     */
    private val component: ViewComponentBuilder by lazy { generatedComponent() as ViewComponentBuilder }

    /**
     * Fetched once from the singleton component's provider and then reused for the life of the
     * service.
     */
    val appPreferences: AppPreferences by lazy { component.singletonComponent.appPreferencesProvider.get() }

    /** Same as [appPreferences]. */
    fun preferences(): AppPreferences = appPreferences

    /**
     * The app database's Dao, obtained from the singleton component the first time it is read.
     */
    val appsDao: Dao by lazy { AppComponent.getAppDao(component.singletonComponent) }

    private val usageStatsManager: UsageStatsManager by lazy {
        component.singletonComponent.usageStatsManagerProvider.get()
    }

    // ---- lazy values (ServiceLazyInitializer / ComponentFactory) ----

    /** Intent of LockScreenActivity (the secret's reset), in a new task. */
    @JvmField
    val lockScreenIntent = lazy(ServiceLazyInitializer(this, 0))

    /** The four system/app event receivers, kinds 0 to 3 (see registerReceivers). */
    private val eventReceivers = lazy(ServiceLazyInitializer(this, 1))
    /**
     * Each number picks what ServiceLazyInitializer builds. Kinds 12 to 14 are not stored lazily;
     * they run directly as actions in onDestroy and in the click bindings, and -1 selects the
     * fingerprint manager.
     */
    private val overlayBindingLazy = lazy(ServiceLazyInitializer(this, 2))
    private val cameraProviderFuture = lazy(ServiceLazyInitializer(this, 3))
    private val binder = lazy(ServiceLazyInitializer(this, 4))
    private val windowManagerLazy = lazy(ServiceLazyInitializer(this, 5))

    @JvmField
    val inflater = lazy(ServiceLazyInitializer(this, 6))
    private val patternBindingLazy = lazy(ServiceLazyInitializer(this, 7))
    private val keyboardBindingLazy = lazy(ServiceLazyInitializer(this, 8))
    private val settingsBindingLazy = lazy(ServiceLazyInitializer(this, 9))
    private val popupBindingLazy = lazy(ServiceLazyInitializer(this, 10))
    private val vibrator = lazy(ServiceLazyInitializer(this, 11))
    private val notificationManager = lazy(ServiceLazyInitializer(this, 15))
    private val biometricManager = lazy(ServiceLazyInitializer(this, 16))
    private val fingerprintManager = lazy(ServiceLazyInitializer(this, -1))

    /** The intruder selfie's use cases: preview and still capture. */
    @JvmField
    val previewLazy = lazy(ComponentFactory(0))

    @JvmField
    val captureLazy = lazy(ComponentFactory(1))

    /** Main-looper handler of the fingerprint feedback (its callbacks are dropped as a whole). */
    private val handlerLazy = lazy(ComponentFactory(2))

    /** Overlay window parameters, shared by the lock screen and the new-app offer. */
    @JvmField
    val overlayLayoutParams = lazy(ComponentFactory(3))

    /** Main-looper handler of the intruder selfie, apart from the fingerprint one. */
    private val cameraHandler = lazy(ComponentFactory(4))

    // ---- state ----

    /** The app in front, as ForegroundAppChangedTask last accepted it ("" after a forced re-check). */
    @JvmField
    var currentPackage: String = ""

    /** The locked apps of the AppsInfo table. */
    @JvmField
    var lockedApps: List<DbAppsInfo> = emptyList()

    /** Package names of the locked apps (StateCollector kind 2 keeps it). */
    var appList: List<String> = emptyList()

    /**
     * This exposes the same list object as HOT_APPS.
     */
    val hotApps: Collection<String> = HOT_APPS

    /** The pending work that shows the lock screen (cancelled by Home/Recents and screen off). */
    @JvmField
    var lockJob: Job? = null

    /** The lock screen on show (the root of the lock type's layout). */
    lateinit var overlayView: ConstraintLayout

    /**
     * Set only after addView succeeds. showLockScreen and removeLockScreen read it so the overlay
     * is neither added twice nor removed when absent.
     */
    @JvmField
    var overlayShowing = false

    /** The last package the usage events showed in front. */
    private var foregroundPackage = ""

    /** The app the lock screen is shown for. */
    private var lockTarget = ""

    /**
     * The digits typed on the PIN pad. The key and backspace listeners share this buffer, and it
     * is emptied on every show and every unlock.
     */
    private val pinInput = StringBuilder()
    /**
     * Empty until setUpLockScreens fills it with the four dot views in order.
     */
    private var pinDots: List<View> = emptyList()
    /**
     * Non-null only while a fingerprint scan is running; stopFingerprint cancels it and clears it.
     */
    private var fingerprintCancel: CancellationSignal? = null
    /**
     * Guards unregisterReceivers, so receivers that were never registered, or were already
     * dropped, are not unregistered again.
     */
    private var receiversRegistered = false

    // ---- members the lock parts call ----

    val windowManager: WindowManager
        get() = windowManagerLazy.value as WindowManager

    fun windowManager(): WindowManager = windowManager

    val handler: Handler
        get() = handlerLazy.value as Handler

    /**
     * The first read creates the provider future; get() then blocks the calling thread until the
     * camera provider is ready.
     */
    @Suppress("UNCHECKED_CAST")
    val cameraController: ProcessCameraProvider
        get() = (cameraProviderFuture.value as ListenableFuture<ProcessCameraProvider>).get()

    val patternBinding: PatternLockBinding
        get() = patternBindingLazy.value as PatternLockBinding

    fun patternLockBinding(): PatternLockBinding = patternBinding

    val keyboardBinding: KeyboardLockBinding
        get() = keyboardBindingLazy.value as KeyboardLockBinding

    fun keyboardLockBinding(): KeyboardLockBinding = keyboardBinding

    /** The PIN pad. */
    val settingsBinding: SettingsPanelBinding
        get() = settingsBindingLazy.value as SettingsPanelBinding

    fun settingsPanelBinding(): SettingsPanelBinding = settingsBinding

    /** The new-app offer: the new app's icon and name, "lock" and the intruder-selfie switch. */
    val overlayBinding: CheckableItemBinding
        get() = overlayBindingLazy.value as CheckableItemBinding

    fun overlayBinding(): CheckableItemBinding = overlayBinding

    /** Same as [overlayBinding] (its intruder-selfie switch). */
    val binding: CheckableItemBinding
        get() = overlayBinding

    fun popupBinding(): DialogInputBinding = popupBindingLazy.value as DialogInputBinding

    // ---- service lifecycle ----

    override fun onCreate() {
        // startForeground follows right after super.onCreate, before the lock screens are built; a
        // service started with startForegroundService must call it promptly.
        super.onCreate()
        // A service context has no theme of its own; the lock layouts inflate under the app's.
        setTheme(R.style.Theme_Security)
        startForeground(REQUEST_CODE, buildNotification())
        // Must run before any showLockScreen, because it fills pinDots and attaches the listeners
        // every lock screen relies on.
        setUpLockScreens()
        registerReceivers()
        // The coroutines live on lifecycleScope, so they are cancelled when the service's
        // lifecycle reaches DESTROYED in super.onDestroy.
        lifecycleScope.launch {
            // The locked apps follow the AppsInfo table (AppLockCollector).
            LifecycleFlowCollector(this@AppLockerService, Lifecycle.State.CREATED, appsDao.getAppsInfo(), this@AppLockerService).collect()
        }
        lifecycleScope.launch {
            // Keeps only the locked rows' package names: rows a (locked) and b (not locked) give
            // ["a"], which StateCollector kind 2 stores.
            appsDao.getAppsInfo()
                .map { apps -> apps.filter { it.isAppLocked }.map { it.packageName } }
                .collect(StateCollector(this@AppLockerService, 2))
        }
        lifecycleScope.launch {
            // foregroundPackage is written before the check, because lockCurrentApp reads it as
            // the lock target. The same package comes again on every poll while its resume event
            // is within the ten-second window.
            foregroundApps().collect { packageName ->
                foregroundPackage = packageName
                onForegroundApp(packageName)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService's onBind moves the lifecycle on, so it is called even though its result
        // is replaced by binder kind 4.
        super.onBind(intent)
        return binder.value as IBinder
    }

    override fun onDestroy() {
        // Cancelling the pending lock first keeps it from showing the overlay again after the
        // removal below.
        lockJob?.cancel()
        stopFingerprint()
        removeLockScreen()
        // Kinds 12 and 13 are run here as plain actions, before the receivers go and before
        // super.onDestroy cancels lifecycleScope.
        ServiceLazyInitializer(this, 12).invoke()
        ServiceLazyInitializer(this, 13).invoke()
        unregisterReceivers()
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        // Notification channels exist only from API 26; below that, the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = notificationManager.value as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "App lock", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // getLaunchIntentForPackage can return null, and then the notification has no content
        // intent and tapping it opens nothing.
        val launch = packageManager.getLaunchIntentForPackage(packageName)
        val contentIntent = launch?.let {
            // FLAG_IMMUTABLE is required for pending intents on recent Android versions;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
            // code.
            PendingIntent.getActivity(this, REQUEST_CODE, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_locked)
            .setContentTitle("Security")
            .setContentText("Your locked apps are protected")
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * Registers each ServiceEventReceiver with its kind: 0 the local action_app_started broadcast,
     * 1 Home/Recents (CLOSE_SYSTEM_DIALOGS), 2 a package added, 3 screen off/on and user present;
     * and the biometric result receiver.
     */
    private fun registerReceivers() {
        @Suppress("UNCHECKED_CAST")
        val receivers = eventReceivers.value as List<ServiceEventReceiver>
        // The local broadcast only reaches receivers inside this process, and it has to be
        // unregistered through LocalBroadcastManager too.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receivers[0], IntentFilter("action_app_started"))
        // RECEIVER_EXPORTED lets broadcasts sent by the system reach this receiver on versions
        // that require an export flag.
        ContextCompat.registerReceiver(
            this, receivers[1], IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED
        )
        // Package broadcasts carry a package: data URI, so without addDataScheme this filter would
        // match none of them.
        ContextCompat.registerReceiver(
            this, receivers[2],
            IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") },
            ContextCompat.RECEIVER_EXPORTED
        )
        // Screen on and off broadcasts can only be received by a receiver registered at runtime,
        // which is why these are registered here.
        ContextCompat.registerReceiver(
            this, receivers[3],
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            },
            ContextCompat.RECEIVER_EXPORTED
        )
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app.
        ContextCompat.registerReceiver(
            this, biometricReceiver, IntentFilter("BIOMETRIC_AUTH_RESULT"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Set only after all five registrations have gone through, so unregistering never meets a
        // half-registered set.
        receiversRegistered = true
    }

    /**
     * Created on first touch in registerReceivers; the same instance is later unregistered.
     */
    private val biometricReceiver by lazy { BiometricResultReceiver(this) }

    private fun unregisterReceivers() {
        if (!receiversRegistered) return
        // The flag is cleared before unregistering, so a repeated call returns at the check above.
        receiversRegistered = false
        @Suppress("UNCHECKED_CAST")
        val receivers = eventReceivers.value as List<ServiceEventReceiver>
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receivers[0])
        // receivers[0] was registered with LocalBroadcastManager, so only kinds 1 to 3 go to the
        // context; unregistering a receiver the context does not hold throws
        // IllegalArgumentException.
        for (receiver in receivers.drop(1)) unregisterReceiver(receiver)
        unregisterReceiver(biometricReceiver)
    }

    // ---- the app in front ----

    /** Emits, every POLL_INTERVAL_MS, the last app the usage events show in front (if any). */
    private fun foregroundApps(): Flow<String> = flow {
        // The loop ends only when the collecting coroutine is cancelled; delay is its suspension
        // and cancellation point.
        while (true) {
            // A null result emits nothing, so a poll that finds no resumed activity leaves
            // foregroundPackage as it was.
            queryForegroundApp()?.let { emit(it) }
            delay(POLL_INTERVAL_MS)
        }
    }

    /** The package of the last activity resumed within EVENT_WINDOW_MS, or null. */
    private fun queryForegroundApp(): String? {
        val end = System.currentTimeMillis()
        // Reads only the last ten seconds: at end = 100000 it asks for 90000 to 100000. A null
        // result from queryEvents makes the whole lookup null.
        val events = usageStatsManager.queryEvents(end - EVENT_WINDOW_MS, end) ?: return null
        val event = UsageEvents.Event()
        var last: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // Events arrive oldest first and each ACTIVITY_RESUMED overwrites last: A resumed at
            // 91000 and B at 95000 returns B.
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) last = event.packageName
        }
        return last
    }

    private suspend fun onForegroundApp(packageName: String) {
        @Suppress("UNCHECKED_CAST")
        (ForegroundAppChangedTask(this, null) as suspend (String) -> Unit).invoke(packageName)
        // A system screen the app opened itself (device admin) spares the app one self-lock on its
        // return, not more.
        if (packageName == this.packageName) LockState.externalActivityLaunched = false
    }

    /**
     * Forgets the app that passed the lock and checks the app in front again: it is locked again
     * when it is a locked app (after Home/Recents, and when the user unlocks the device).
     */
    fun refresh() {
        // A fresh query is preferred; if it finds nothing, the last polled package is used, and an
        // empty one means nothing has been seen yet.
        val packageName = queryForegroundApp() ?: foregroundPackage
        if (packageName.isEmpty()) return
        foregroundPackage = packageName
        currentPackage = ""
        // refresh is not suspending, so the check runs in its own coroutine on lifecycleScope, and
        // refresh returns before the check finishes.
        lifecycleScope.launch { onForegroundApp(packageName) }
    }

    /** The device was unlocked: the app in front is locked again if it is a locked app. */
    fun onUserPresent() {
        refresh()
    }

    // ---- the lock screen ----

    private fun setUpLockScreens() {
        // PIN pad: keys 0 to 9 in order, backspace, four dots.
        val pin = settingsBinding
        // The order matters: updateIndicators tints dots by index, so divider1 shows the first
        // typed digit.
        pinDots = listOf(pin.divider1, pin.divider2, pin.divider3, pin.divider4)
        // The list index becomes the digit each key sends: label1 sends 0 and label10 sends 9.
        listOf(
            pin.label1, pin.label2, pin.label3, pin.label4, pin.label5,
            pin.label6, pin.label7, pin.label8, pin.label9, pin.label10,
        ).forEachIndexed { digit, key ->
            key.setOnClickListener(PinKeypadClickListener(digit, pinInput, this, pinDots, 0))
        }
        // The backspace listener shares the same buffer and dots, so deleting a digit and
        // redrawing both act on what the keys typed.
        pin.iconImage.setOnClickListener(ActionClickListener(pinInput, pinDots, this, 0))
        // Password: the on-screen keyboard types into the field (the overlay takes no focus).
        keyboardBinding.keyboard.setOnKeyPress(ActionLambda(0, keyboardBinding, this))
        // Keeps the system keyboard from opening when the password field takes focus under the
        // overlay.
        keyboardBinding.passwordInput.showSoftInputOnFocus = false
        // Pattern.
        patternBinding.patternView.setOnPatternListener(PatternUnlockListener(this))
        // "Forgot": LockScreenActivity resets the secret through the security question.
        for (root in lockRoots()) {
            // findViewById returns null for a layout without btnReset, and that layout is simply
            // skipped.
            root.findViewById<View>(R.id.btnReset)?.let {
                ProfileConverters.bindClick(it, ServiceLazyInitializer(this, 14))
            }
        }
        // New-app offer: the intruder-selfie switch and the close button.
        val offer = overlayBinding
        // The switch starts from the saved preference, which is off when never set.
        offer.checkBox.isChecked = appPreferences.sharedPreferences.getBoolean("capture_intruder_selfie", false)
        // Either view may be missing from the layout; the safe calls then leave it without a
        // listener.
        offer.rootView.findViewById<View>(R.id.checkableItemLayout)?.setOnClickListener(ClickDispatcher(this, 0))
        offer.rootView.findViewById<View>(R.id.checkableItemBtnField)?.let {
            ProfileConverters.bindClick(it, ServiceLazyInitializer(this, 12))
        }
    }

    /**
     * The three lock screen roots in a fixed order, used when a step must reach every lock type.
     */
    private fun lockRoots(): List<ConstraintLayout> =
        listOf(patternBinding.rootView, keyboardBinding.rootView, settingsBinding.rootView)

    /** The lock screen of the saved lock type. */
    private fun lockRoot(): ConstraintLayout = when (appPreferences.lockType) {
        "PIN" -> settingsBinding.rootView
        "PASSWORD" -> keyboardBinding.rootView
        else -> patternBinding.rootView
    }

    /**
     * Locks the app that has just come to the front: paints the saved theme on the lock screens,
     * then shows the lock screen over it ([lockJob] until it is shown).
     */
    fun lockCurrentApp() {
        // The target is captured now, because foregroundPackage keeps changing with each poll
        // while the job is still running.
        lockTarget = foregroundPackage
        // A second lock request cancels the first pending one, so a quick switch between two
        // locked apps shows one lock screen.
        lockJob?.cancel()
        lockJob = lifecycleScope.launch {
            // Until a theme is applied the lock layouts keep their own background.
            if (appPreferences.selectedBackground().isNotEmpty()) applyBackgroundCoroutine(this@AppLockerService)
            // Runs after the theme step in the same job, so cancelling lockJob before this point
            // means the lock screen is never shown.
            showLockScreen()
        }
    }

    /** Shows the lock screen (fresh, of the saved lock type) for the app it was asked for. */
    fun showLockScreen() {
        // Falls back to currentPackage when no lockCurrentApp has set a target yet.
        val target = lockTarget.ifEmpty { currentPackage }
        val root = lockRoot()
        showTargetApp(root, target)
        // Each show starts blank: the buffer is emptied, all four dots lose their tint and the
        // password field is cleared.
        pinInput.setLength(0)
        updateIndicators(pinDots, pinInput, this)
        keyboardBinding.passwordInput.text.clear()
        // If the lock type changed since the last show, the old root is taken off before
        // switching; the same root stays attached and is only refreshed.
        if (overlayShowing && overlayView !== root) removeLockScreen()
        overlayView = root
        if (!overlayShowing) {
            try {
                windowManager.addView(root, overlayLayoutParams.value as WindowManager.LayoutParams)
                // Only reached when addView returns, so a failed add leaves overlayShowing false
                // and the next show tries again.
                overlayShowing = true
            } catch (e: RuntimeException) {
                // No overlay permission (or no window): nothing can be shown.
                Log.e(TAG, "showLockScreen: ${e.message}", e)
                // Returning here also skips the fingerprint scan, since no lock screen is on show.
                return
            }
        }
        // A new scan starts on every show; startFingerprint cancels the previous one first.
        startFingerprint()
    }

    /** The locked app's name and icon on the lock screen. */
    private fun showTargetApp(root: View, packageName: String) {
        // Both defaults stand if the app is not installed: for a removed package the label is its
        // package name and the null icon clears the image.
        var label: CharSequence = packageName
        var icon: Drawable? = null
        try {
            val info = packageManager.getApplicationInfo(packageName, 0)
            label = packageManager.getApplicationLabel(info)
            icon = packageManager.getApplicationIcon(info)
        } catch (e: PackageManager.NameNotFoundException) {
            // An app that is gone keeps its package name and no icon.
        }
        // The safe calls let a layout without these views still be shown.
        root.findViewById<TextView>(R.id.lockHint)?.text = label
        root.findViewById<ImageView>(R.id.imageLogo)?.setImageDrawable(icon)
    }

    /** Called before LockScreenActivity opens: the lock overlay steps aside for it. */
    fun prepareLock() {
        // Unlike unlockApp, this leaves pinInput as it is; the next showLockScreen empties it
        // anyway.
        lockJob?.cancel()
        lockJob = null
        stopFingerprint()
        removeLockScreen()
    }

    /** A right entry (or Home/Recents, or another app in front): the lock screen goes away. */
    fun unlockApp() {
        lockJob?.cancel()
        lockJob = null
        stopFingerprint()
        removeLockScreen()
        // The typed digits are cleared so nothing carries over to the next lock.
        pinInput.setLength(0)
    }

    /** Same as [unlockApp]. */
    fun unlock() = unlockApp()

    /** Same as [unlockApp]. */
    fun onUnlocked() = unlockApp()

    /** Takes the lock screen off (RemoveOverlayTask, at once on the main thread). */
    private fun removeLockScreen() {
        // Does nothing when no overlay is shown, so unlock and destroy can call it in any state.
        if (!overlayShowing) return
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = RemoveOverlayTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Feedback on an entry: a vibration of [millis] ms. */
    fun pause(millis: Long) {
        // Returns when there is no vibrator service, and also on hardware that cannot vibrate.
        val vibrator = vibrator.value as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists from API 26; older versions use the deprecated duration-only
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }

    /** Same as [pause]. */
    fun pauseLock(millis: Long) = pause(millis)

    /** Same as [pause]. */
    fun lockFor(millis: Long) = pause(millis)

    /**
     * Takes an intruder selfie with the front camera into filesDir/Intruder Selfies (ServiceTask
     * kind 0), when capture_intruder_selfie is on.
     */
    fun captureIntruderSelfie() {
        // The preference defaults to false, so no selfie is taken until the user turns it on.
        if (!appPreferences.sharedPreferences.getBoolean("capture_intruder_selfie", false)) return
        (cameraHandler.value as Handler).post(ServiceTask(this, 0))
    }

    // ---- fingerprint ----

    private fun startFingerprint() {
        // Any running scan is cancelled first, so only one CancellationSignal is ever live.
        stopFingerprint()
        val buttons = listOf<View>(patternBinding.backButton, keyboardBinding.backButton, settingsBinding.backButton)
        // Both the saved finger_print switch and BiometricManager's weak-biometric check must
        // pass; the fingerprint manager itself may still be null.
        val enabled = appPreferences.sharedPreferences.getBoolean("finger_print", false) &&
            (biometricManager.value as BiometricManager)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        val manager = if (enabled) fingerprintManager.value as FingerprintManager? else null
        // The fingerprint buttons on all three lock screens are shown only when a scan is about to
        // start.
        for (button in buttons) button.visibility = if (manager != null) View.VISIBLE else View.GONE
        if (manager == null) return
        val cancel = CancellationSignal()
        fingerprintCancel = cancel
        try {
            // Results arrive on the main-looper handler, with no crypto object and no flags; a
            // missing fingerprint permission throws SecurityException, which is logged and leaves
            // the lock screen usable by PIN, password or pattern.
            manager.authenticate(null, cancel, 0, FingerprintAuthCallback(this), handler)
        } catch (e: SecurityException) {
            Log.e(TAG, "startFingerprint: ${e.message}", e)
        }
    }

    private fun stopFingerprint() {
        // Cancelling ends the scan; clearing the field makes a second stop a no-op.
        fingerprintCancel?.cancel()
        fingerprintCancel = null
    }
}
