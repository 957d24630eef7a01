/*
 * A finished pattern either unlocks through the service and resets the static wrong-attempt count,
 * or it raises the count. On a miss it may also take an intruder selfie, starts
 * IncorrectPatternTask on the main dispatcher and pauses the service for 300 ms.
 */
package app.lock

import app.install.IncorrectPatternTask
import androidx.lifecycle.lifecycleScope
import com.example.applock20.service.AppLockerService
import com.itsxtt.patternlock.PatternLockView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The lock service's pattern listener (the app part of the R8-merged DelegatingHolder, whose other
 * kinds are library copies). A drawn pattern is the list of dot indices; its toString() is compared
 * with the saved pattern (pattern_lock, stored the same way by the set-up dialog).
 */
class PatternUnlockListener(private val value: AppLockerService) : PatternLockView.OnPatternListener {

    override fun onComplete(list: ArrayList<Int>): Boolean {
        val service = value
        if (list.toString() == service.appPreferences.pattern) {
            AppLockerService.wrongPinAttempts = 0
            service.unlockApp()
            return true
        } else {
            AppLockerService.wrongPinAttempts++
            if (AppLockerService.wrongPinAttempts >= service.appPreferences.sharedPreferences.getInt(
                    "intruder_selfie_wrong_attempt_count",
                    1
                )
            ) {
                // The threshold comes from intruder_selfie_wrong_attempt_count, default 1, so by
                // default every wrong pattern takes a selfie. With 3, the third miss and each
                // later one do, since the count only returns to 0 on a match.
                service.captureIntruderSelfie()
            }
            @Suppress("UNCHECKED_CAST")
            service.lifecycleScope.launch(Dispatchers.Main, block = IncorrectPatternTask(service, null) as suspend CoroutineScope.() -> Unit)
            service.pause(300L)
            return false
        }
    }

    override fun onProgress(list: ArrayList<Int>) {
    }
}
