/*
 * Resolves the drawable id of the selected background from the service preferences, loads that
 * drawable on the IO dispatcher, and sets it as the root background of the pattern lock, settings
 * panel and keyboard lock views. If loading gives null, each view instead gets a drawable fetched
 * through ContextCompat, with the selected background id resolved again for each view.
 */
package app.install

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ui.DrawableResolver
import com.example.applock20.service.AppLockerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.applyBackgroundCoroutine(service: AppLockerService) {
    val drawableId = DrawableResolver.getDrawableId(service, service.preferences().selectedBackground())
    // Only the load runs on the IO dispatcher; withContext then resumes in the caller's context,
    // where the view updates below run.
    val drawable = withContext(Dispatchers.IO) {
        DrawableResolver.loadDrawable(service, drawableId)
    } as Drawable?

    if (drawable != null) {
        val ui = service
        ui.patternLockBinding().root.setBackground(drawable)
        ui.settingsPanelBinding().root.setBackground(drawable)
        ui.keyboardLockBinding().root.setBackground(drawable)
    } else {
        val resourceId = DrawableResolver.getDrawableId(service, service.preferences().selectedBackground())
        service.patternLockBinding().root.setBackground(
            ContextCompat.getDrawable(service, resourceId)
        )
        service.settingsPanelBinding().root.setBackground(
            ContextCompat.getDrawable(service, DrawableResolver.getDrawableId(service, service.preferences().selectedBackground()))
        )
        service.keyboardLockBinding().root.setBackground(
            ContextCompat.getDrawable(service, DrawableResolver.getDrawableId(service, service.preferences().selectedBackground()))
        )
    }
}
