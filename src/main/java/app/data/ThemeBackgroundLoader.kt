/*
 * Wraps one drawable lookup as a suspend function of a CoroutineScope, so it can be passed
 * straight to a coroutine builder. The scope is ignored, and the result, which may be null, is
 * what DrawableResolver.loadDrawable returns for the stored context and resource id.
 */
package app.data

import android.content.Context
import android.graphics.drawable.Drawable
import app.ui.DrawableResolver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a theme's background drawable for the apply-theme screen, which runs it on the IO
 * dispatcher (ApplyThemeBackground). The continuation argument is not used.
 */
class ThemeBackgroundLoader(
    private val context: Context,
    private val resourceId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Drawable? {
    override suspend fun invoke(scope: CoroutineScope): Drawable? = DrawableResolver.loadDrawable(context, resourceId)
}
