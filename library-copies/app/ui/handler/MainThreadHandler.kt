package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

/**
 * Creates handlers for the application main thread.
 */
object MainThreadHandler {
    /**
     * Written once by other threads and read without locking, so the field is volatile.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure to create the main thread handler context is swallowed.
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }
            .getOrNull()
    }

    /**
     * Creates an asynchronous [Handler] for [looper], or a plain one where that is not possible.
     */
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * API 28 and later use the public createAsync factory, found by reflection so older SDKs still
     * load this class.
     */
    fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // Older releases only reach the async flag through a constructor that is not public;
        // passing true makes the handler async.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            ).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Falls back to a plain handler when the hidden constructor is missing.
            Handler(looper)
        }
    }
}
