/*
 * Bundles many unrelated callback roles into one class. The integer kind, fixed at construction,
 * selects the role, and value holds the object that role works on. Each interface method casts
 * value to the type its role expects, so a holder must only be called through the interface that
 * matches the object it was built with; a mismatch fails with a ClassCastException. The kind-only
 * constructor seeds value with a fresh synchronization or state object, while the other
 * constructors store a supplied object. createInstance and setFutureResult branch on kind
 * themselves; every other method assumes value already has the right type.
 */
package app.lock

import B.Checks
import B.PendingFuture
import C0.ActiveState
import C0.IdleState
import C0.LifecycleState
import C0.PausedState
import C0.StateConstants
import C1.DataCallback
import C2.IncorrectPatternTask
import D.Configuration2
import D.ViewCallback
import G.FutureChain
import G.ListFuture
import J1.ViewModelProviderHelper
import K0.TextViewHelper
import M1.HandlerFactory
import P5.NoWhenBranchException
import S5.Collector
import S5.FlowCollector
import S5.StateFlow
import T5.ContextCheckingCollector
import T5.EmptyStateHolder
import V.FutureResult
import V.ResultCallback
import W4.InvalidTypeException
import Y4.GsonInstantiator
import Y4.Resolver
import Z1.FixedDimension
import Z1.SizeInfo
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import b5.GsonConstructors
import c2.FileDescriptorCounter
import c2.LogLevel
import c2.Tracker
import com.example.applock20.service.AppLockerService
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import e0.ChildLayoutParams
import android.graphics.Path
import android.media.Image
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import f5.WebViewFactory
import g1.Disposable
import g6.ViewUtils
import h2.TrimPathContent
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o2.LogContext
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import r2.PathHelper
import t0.InsetsCallback
import t0.InsetsResult
import u0.PageListener
import app.data.db.Dao

/** Shared callback holder: [kind] selects the role an instance plays and what [value] holds. */
class DelegatingHolder :
    ViewCallback, PageListener, DataCallback, WebViewFactory, ResultCallback,
    com.google.android.gms.tasks.OnSuccessListener<Any?>,
    com.google.android.gms.tasks.OnFailureListener,
    com.google.android.gms.tasks.OnCanceledListener,
    FlowCollector<Any?>, Resolver, Tracker, InsetsCallback, Disposable {

    val kind: Int
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Example: kind 21 yields a latch of count 1, which the first call to onSuccess, onFailure
        // or onCanceled releases. Any kind not listed here gets an AtomicInteger starting at 0.
        value = when (kind) {
            8 -> StateFlow(StateConstants.INITIAL)
            13 -> HandlerFactory.createAsync(Looper.getMainLooper())
            14 -> AtomicBoolean(false)
            21 -> CountDownLatch(1)
            29 -> ArrayList<Any?>()
            else -> AtomicInteger(0)
        }
    }

    /**
     * value stays null here, so any method that casts value fails until it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(view: TextView) {
        kind = 19
        // The null check runs before wrapping, so a null view fails here with that message rather
        // than later inside the helper.
        Checks.checkNotNull(view, "textView cannot be null")
        value = TextViewHelper(view)
    }

    /**
     * Stores the object unchanged. For example, kind 23 expects a Class, kind 24 a Type, kind 15 a
     * FutureChain, and the default branches of createInstance and setFutureResult expect a
     * Constructor or ListFuture.
     */
    constructor(field: Any?, kind: Int) {
        this.kind = kind
        value = field
    }

    constructor(logContext: LogContext) {
        kind = 18
        // The nullable cast means value may be null when the context holds no such quirk.
        value = logContext.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    constructor(dao: Dao) {
        kind = 3
        value = dao
    }

    /**
     * Codes 6 to 8 treat data as a Throwable. Every code is then forwarded to the
     * ProfileInstallReceiver held in value.
     */
    override fun onResult(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            // error results carry a Throwable
            val error = data as Throwable?
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(): Any? {
        when (kind) {
            // Delegates to GsonInstantiator and wraps any failure in a RuntimeException that names
            // the type and suggests an InstanceCreator, a TypeAdapter or a no-args constructor.
            23 -> {
                val type = value as Class<*>
                try {
                    return GsonInstantiator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        ("Unable to create instance of " + type) +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e
                    )
                }
            }
            // Needs a parameterized type whose first argument is a concrete Class. EnumMap<Color,
            // String> builds a map keyed by Color.class, while a type variable key or a raw
            // EnumMap throws InvalidTypeException.
            24 -> {
                val type = value as Type
                if (type !is ParameterizedType) {
                    throw InvalidTypeException(("Invalid EnumMap type: " + type.toString()))
                }
                val keyType = type.getActualTypeArguments()[0]
                if (keyType !is Class<*>) {
                    throw InvalidTypeException(("Invalid EnumMap type: " + type.toString()))
                }
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
            else -> {
                // Calls a no-args Constructor. InvocationTargetException is unwrapped to its cause
                // so the constructor's own exception becomes the reported cause.
                val constructor = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        (("Failed to invoke constructor '" + GsonConstructors.constructorToString(constructor)) +
                            "' with no args"), e
                    )
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        (("Failed to invoke constructor '" + GsonConstructors.constructorToString(constructor)) +
                            "' with no args"), e.getCause()
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Kind 15 completes a FutureChain and every other kind a ListFuture. A second call fails
     * checkState because result is already set, and the returned string only describes the target.
     */
    override fun setFutureResult(completer: FutureResult): Any? {
        when (kind) {
            15 -> {
                val chain = value as FutureChain
                Checks.checkState("The result can only set once!", chain.result == null)
                chain.result = completer
                return ("FutureChain[" + chain) + "]"
            }
            else -> {
                val future = value as ListFuture
                Checks.checkState("The result can only set once!", future.result == null)
                future.result = completer
                return ("ListFuture[" + this) + "]"
            }
        }
    }

    /**
     * Walks the list from last to first, skipping null or hidden entries. Start and end are
     * percentages scaled to 0..1 and offset is degrees scaled to a fraction of a turn: start 25,
     * end 75, offset 90 become 0.25, 0.75, 0.25.
     */
    fun applyTrimPaths(path: Path) {
        val list = value as ArrayList<*>
        var index = list.size - 1
        while (index >= 0) {
            val trimPath = list.get(index) as TrimPathContent?
            if (trimPath != null && !trimPath.hidden) {
                PathHelper.trimPath(
                    path,
                    trimPath.start.floatValue() / 100.0f,
                    trimPath.end.floatValue() / 100.0f,
                    trimPath.offset.floatValue() / 360.0f
                )
            }
            index--
        }
    }

    /**
     * This accessor and the two stride accessors below need value to be an Image.Plane.
     */
    fun getBuffer(): ByteBuffer {
        return (value as Image.Plane).buffer
    }

    /**
     * value must be the StateFlow created for kind 8.
     */
    fun getState(): LifecycleState {
        return (value as StateFlow<*>).value as LifecycleState
    }

    fun getPixelStride(): Int {
        return (value as Image.Plane).pixelStride
    }

    fun getRowStride(): Int {
        return (value as Image.Plane).rowStride
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(newState: LifecycleState) {
        while (true) {
            val flow = value as StateFlow<Any?>
            val current = flow.value
            val currentState = current as LifecycleState?
            val next: LifecycleState? = if (currentState is IdleState ||
                currentState == StateConstants.INITIAL
            ) {
                newState
            } else {
                if (currentState is PausedState) {
                    if (newState.priority > currentState.priority) newState else currentState
                } else if (currentState is ActiveState) {
                    currentState
                } else {
                    throw NoWhenBranchException()
                }
            }
            // Nulls are swapped for EmptyStateHolder.NULL because that sentinel is what the flow
            // compares against.
            val expected = (if (current != null) current else EmptyStateHolder.NULL) as Any
            val update = (if (next != null) next else EmptyStateHolder.NULL) as Any
            if (flow.compareAndSet(expected, update)) return
        }
    }

    /**
     * Takes the pending value and clears it while holding the pending lock. A null means nothing
     * was pending, and cancelPending runs only when the taken value differs from the current
     * generation.
     */
    fun clearPending() {
        val future = value as PendingFuture
        synchronized(future.pending) {
            val pendingValue = future.pending.getAndSet(null) as Int?
            if (pendingValue != null) {
                if (pendingValue != future.generation) {
                    future.cancelPending()
                }
            }
        }
    }

    /**
     * Wraps the factory's raw WebView provider in a proxy that implements the boundary interface.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? {
        return ViewUtils.createProxy(
            WebViewProviderBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return ViewUtils.createProxy(
            StaticsBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    /**
     * Reads the current item from the passed view but moves the ViewPager2 held in sharedState.
     * When user input is disabled nothing moves, yet true is still returned.
     */
    override fun advancePager(view: View): Boolean {
        val nextItem = (view as ViewPager2).getCurrentItem() + 1
        val pager = (value as ViewModelProviderHelper).sharedState as ViewPager2
        if (pager.mUserInputEnabled) {
            pager.setCurrentItemInternal(nextItem, true)
        }
        return true
    }

    /**
     * All three Task listeners count down the same latch, so whichever outcome arrives first
     * releases a waiter.
     */
    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Returns the factory's supported feature names unchanged.
     */
    override fun getFeatures(): Array<String?> {
        return (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * A non-fixed dimension counts as Int.MAX_VALUE and so always passes. Width fixed at 120 with
     * a non-fixed height returns true, while a fixed width of exactly 100 returns false because
     * the test is strictly greater.
     */
    override fun bothAboveThreshold(size: SizeInfo): Boolean {
        val width = size.width
        if ((if (width is FixedDimension) width.pixels else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is FixedDimension) height.pixels else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun runSuspend(collector: Collector<Any?>) {
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            (value as suspend ContextCheckingCollector.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.release()
        }
    }

    override fun onApplyInsets(
        view: View, insets: InsetsResult
    ): InsetsResult {
        // Acts only when the insets differ from the last stored ones. A positive top inset turns
        // on the status bar background, and willNotDraw is set only when that background is off
        // and the layout has no background drawable. The child loop stops early once the insets
        // are consumed at a fitting child that has a behavior. requestLayout follows every change,
        // and the insets are returned unchanged.
        val layout = value as CoordinatorLayout
        if (layout.mLastInsets != insets) {
            layout.mLastInsets = insets
            val top = insets.getInsetTop()
            val drawBackground: Boolean = top > 0
            layout.mDrawStatusBarBackground = drawBackground
            layout.setWillNotDraw(!drawBackground && layout.getBackground() == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.getChildCount()
                var index = 0
                while (true) {
                    if (index >= childCount) break
                    val child = layout.getChildAt(index)
                    if (child.getFitsSystemWindows() &&
                        (child.getLayoutParams() as ChildLayoutParams).behavior != null &&
                        impl.isConsumed()
                    ) {
                        break
                    }
                    index++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Casts value to Configuration2 on every read.
     */
    override val source: Configuration2?
        get() = value as Configuration2

    /**
     * Rescans at most once per 30 calls or once 30 seconds have passed; otherwise the cached flag
     * is returned. Because checkCount is post-incremented, 30 calls starting from 0 reuse the flag
     * and the 31st rescans. The flag is set true when the directory lists fewer than 800 entries,
     * and a null listing counts as 0. The warning is logged only when the count is 800 or more, a
     * log context exists and its level is at or below Warn.
     */
    override val isFileDescriptorLimitReached: Boolean
        get() {
            val logContext = value as LogContext?
            synchronized(FileDescriptorCounter) {
                if (FileDescriptorCounter.checkCount++ >= 30 ||
                    SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheck + 30000L
                ) {
                    FileDescriptorCounter.checkCount = 0
                    FileDescriptorCounter.lastCheck = SystemClock.uptimeMillis()
                    val entries = FileDescriptorCounter.dir!!.list()
                    val length: Int = (entries ?: arrayOf<String?>()).size
                    FileDescriptorCounter.exceeded = length < 800
                    if (!FileDescriptorCounter.exceeded && logContext != null) {
                        val warnLevel = LogLevel.Warn
                        if ((logContext.level as LogLevel).compareTo(warnLevel) <= 0) {
                            LogContext.log(
                                "FileDescriptorCounter",
                                warnLevel,
                                "Unable to allocate more hardware bitmaps. Number of used file descriptors: $length",
                                null
                            )
                        }
                    }
                }
                return FileDescriptorCounter.exceeded
            }
        }

    /**
     * Compares the list's string form with the stored password. A match resets the wrong-attempt
     * counter, which is static on AppLockerService and so shared by all holders, and notifies the
     * service. A mismatch increments that counter and takes an intruder selfie once it reaches the
     * stored threshold (default 1). It also launches IncorrectPatternTask on the main dispatcher
     * and calls lockFor(300L).
     */
    override fun checkPassword(list: ArrayList<*>): Boolean {
        list.toString()
        val service = value as AppLockerService
        service.getSettings().getPassword()
        if (list.toString() == service.getSettings().getPassword()) {
            AppLockerService.wrongAttemptCount = 0
            service.onPasswordCorrect()
            return true
        } else {
            AppLockerService.wrongAttemptCount++
            if (AppLockerService.wrongAttemptCount >= service.getSettings().preferences.getInt(
                    "intruder_selfie_wrong_attempt_count",
                    1
                )
            ) {
                service.takeIntruderSelfie()
            }
            service.lifecycleScope.launch(Dispatchers.Main, block = IncorrectPatternTask(service))
            service.lockFor(300L)
            return false
        }
    }

    override fun onPasswordEntered(list: ArrayList<*>) {
    }
}
