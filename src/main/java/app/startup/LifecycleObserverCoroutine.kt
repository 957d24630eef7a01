/*
 * Collects host each time the lifecycle reaches minState and cancels collection when it falls
 * below, so banner loading only runs in that window.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.example.applock20.ui.activity.MainActivity
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.LifecycleObserverCoroutine(
    minState: Lifecycle.State,
    host: Flow<Boolean>,
    propertySetter: MainActivity,
) {
    lifecycle.repeatOnLifecycle(minState) {
        // Collects host; each value goes to the banner loader.
        host.LoadStateCollector(this, propertySetter)
    }
}
