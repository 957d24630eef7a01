/*
 * Holds four untyped slots, and each method casts them to the type it needs, so one instance can
 * serve several unrelated roles. Built through the secondary constructor, the slots carry a
 * ViewModelStore, a factory, default extras and a SyncLock, and getViewModel looks up or creates
 * view models by string key under that lock. getInstance instead fills them with four trackers and
 * keeps the result as a process-wide singleton. The pager methods read the slots as a ViewPager2
 * and two page commands. logEvent and onEvent work as a pair through a CountDownLatch that
 * logEvent places in sharedState. Calling a method on an instance filled for another role fails
 * with ClassCastException.
 */
package app.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.c0_2
import androidx.lifecycle.m0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.accessibility.ViewAccessibility
import app.actions.AccessibilityAction
import app.analytics.EventLogger
import app.analytics.EventReceiver
import app.commands.NextPageCommand
import app.common.SyncLock
import app.eventlog.OriginEventLogger
import app.extras.ModelExtras
import app.extras.MutableModelExtras
import app.observer.PageDataObserver
import app.paging.PreviousPageCommand
import app.work.WorkExecutor
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

// The four slots hold different objects depending on the role this instance is used for.
class ViewModelProviderHelper() :
    EventReceiver,
    EventLogger {
    /**
     * Read as a ViewModelStore by getViewModel, a NextPageCommand by registerPageActions and an
     * OriginEventLogger by logEvent.
     */
    var store: Any? = null
    /**
     * Read as a ViewModelProvider.Factory by getViewModel, a PreviousPageCommand by
     * registerPageActions and the TimeUnit of the wait in logEvent.
     */
    var factory: Any? = null
    /**
     * Read as the base ModelExtras in getViewModel and used as the monitor in logEvent;
     * configureAccessibility overwrites it.
     */
    var defaults: Any? = null
    /**
     * Holds the SyncLock for getViewModel, the ViewPager2 for the pager methods, or the latch
     * between logEvent and onEvent.
     */
    var sharedState: Any? = null

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: ModelExtras) : this() {
        this.store = store
        this.factory = factory
        this.defaults = defaultExtras
        // getViewModel synchronizes on this object, so lookups and creations through one instance
        // never overlap.
        this.sharedState = SyncLock(15)
    }

    companion object {
        var instance: ViewModelProviderHelper? = null

        /**
         * Synchronizing on the companion makes the null check and the assignment one step, so
         * concurrent first callers share one instance; later calls ignore their arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: WorkExecutor): ViewModelProviderHelper {
            if (instance == null) {
                val helper = ViewModelProviderHelper()
                // Only the application context goes to the trackers.
                val applicationContext = context.applicationContext
                helper.store = ChargingStateTracker(applicationContext, taskExecutor)
                helper.factory = BatteryLevelTracker(applicationContext, taskExecutor)
                helper.defaults = ConnectivityTracker(applicationContext, taskExecutor)
                helper.sharedState = StorageStateTracker(applicationContext, taskExecutor)
                instance = helper
            }
            return instance!!
        }
    }

    /**
     * Lets a waiting logEvent return early: only the event name "_ae" counts the latch down, and
     * events that arrive while no latch is set are dropped.
     */
    override fun onEvent(bundle: Bundle?, s: String?) {
        val sharedState = sharedState as CountDownLatch?
        if (sharedState == null) {
            return
        }
        if ("_ae" == s) {
            sharedState.countDown()
        }
    }

    /**
     * Returns the model stored under key if it is an instance of modelClass, otherwise creates one
     * and stores it; e.g. if key "a" holds a model of another class, a new one replaces it and the
     * old one is cleared.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        var viewModel: ViewModel?
        synchronized(sharedState as SyncLock) {
            val viewModelStore = store as ViewModelStore
            viewModel = viewModelStore.map.get(key)
            if (modelClass.isInstance(viewModel)) {
                val provider = factory as ViewModelProvider.Factory
                // An existing model is passed to c0_2.a with the saved-state factory's registry
                // and lifecycle; with no lifecycle, or with any other factory, it is returned
                // unchanged.
                if (provider is SavedStateViewModelFactory) {
                    val lifecycle = provider.lifecycle
                    if (lifecycle != null) {
                        val registry = provider.savedStateRegistry!!
                        c0_2.a(viewModel!!, registry, lifecycle)
                    }
                }
            } else {
                // Per-call extras are built from the defaults, with the key added under m0_2.b.
                val extras = MutableModelExtras(defaults as ModelExtras)
                extras.extrasMap.put(m0_2.b, key)
                val provider = factory as ViewModelProvider.Factory
                // Tries the KClass overload first, then Class with extras, then plain Class; each
                // fallback runs only when the factory lacks the newer method and the JVM throws
                // AbstractMethodError.
                viewModel = try {
                    provider.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        provider.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        provider.create(modelClass.java)
                    }
                }
                // put returns the model that was under key before, and that model is cleared since
                // the store no longer holds it.
                val previous = (store as ViewModelStore).map.put(key, viewModel!!)
                if (previous != null) {
                    previous.clear()
                }
            }
        }
        return viewModel as T
    }

    /**
     * Sets the list to IMPORTANT_FOR_ACCESSIBILITY_NO (2) and raises the pager from AUTO (0) to
     * YES (1), leaving any other pager setting as it was.
     */
    fun configureAccessibility(view: RecyclerView) {
        view.setImportantForAccessibility(2)
        defaults = PageDataObserver(this, 1)
        val pager = sharedState as ViewPager2
        if (pager.getImportantForAccessibility() == 0) {
            pager.setImportantForAccessibility(1)
        }
    }

    // Horizontal page actions are swapped when the layout is right-to-left.
    fun registerPageActions() {
        // All four page actions are removed first, so a missing adapter, zero items or disabled
        // user input leave the pager with none.
        var previousAction = android.R.id.accessibilityActionPageLeft
        val pager = sharedState as ViewPager2
        ViewAccessibility.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft)
        ViewAccessibility.notifyAccessibilityStateChanged(pager, 0)
        ViewAccessibility.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight)
        ViewAccessibility.notifyAccessibilityStateChanged(pager, 0)
        ViewAccessibility.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp)
        ViewAccessibility.notifyAccessibilityStateChanged(pager, 0)
        ViewAccessibility.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown)
        ViewAccessibility.notifyAccessibilityStateChanged(pager, 0)
        if (pager.getAdapter() == null) {
            return
        }
        val itemCount = pager.getAdapter()!!.getItemCount()
        if (itemCount == 0) {
            return
        }
        if (!pager.mUserInputEnabled) {
            return
        }
        val orientation = pager.getOrientation()
        val previousCommand = factory as PreviousPageCommand
        val nextCommand = store as NextPageCommand
        // Orientation 0 is horizontal; anything else takes the vertical branch.
        if (orientation == 0) {
            // Layout direction 1 is right-to-left.
            val isRtl = pager.mLayoutManager.getLayoutDirection() == 1
            val nextAction = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                previousAction = android.R.id.accessibilityActionPageRight
            }
            // Next is offered only if a later page exists: with 3 items and current item 2, 2 < 2
            // fails, so only the previous action is added.
            if (pager.mCurrentItem < itemCount - 1) {
                ViewAccessibility.replaceAccessibilityAction(
                    pager,
                    AccessibilityAction(nextAction),
                    nextCommand
                )
            }
            if (pager.mCurrentItem > 0) {
                ViewAccessibility.replaceAccessibilityAction(
                    pager,
                    AccessibilityAction(previousAction),
                    previousCommand
                )
            }
        } else {
            // Vertical pagers use page down for next and page up for previous, with the same
            // bounds as above.
            if (pager.mCurrentItem < itemCount - 1) {
                ViewAccessibility.replaceAccessibilityAction(
                    pager,
                    AccessibilityAction(android.R.id.accessibilityActionPageDown),
                    nextCommand
                )
            }
            if (pager.mCurrentItem > 0) {
                ViewAccessibility.replaceAccessibilityAction(
                    pager,
                    AccessibilityAction(android.R.id.accessibilityActionPageUp),
                    previousCommand
                )
            }
        }
    }

    /**
     * Forwards the bundle to the origin logger, then waits up to 500 units of the TimeUnit in
     * factory, or until onEvent sees "_ae"; an interrupt only ends the wait early.
     */
    override fun logEvent(bundle: Bundle?) {
        // Locking defaults keeps the calls one at a time, since all of them share the single latch
        // slot.
        synchronized(defaults!!) {
            Objects.toString(bundle)
            sharedState = CountDownLatch(1)
            (store as OriginEventLogger).logEvent(bundle)
            try {
                (sharedState as CountDownLatch).await(
                    500,
                    factory as TimeUnit
                )
            } catch (unused: InterruptedException) {
            }
            // Cleared so onEvent calls after the wait find no latch and return.
            sharedState = null
        }
    }
}
