/*
 * Runs a two-step dialog action. Kind 0 shows the home ad and passes a kind-1 copy as its
 * follow-up. Any other kind unlocks the owner's package, dismisses the dialog and notifies the
 * host activity.
 */
package app.ui.lock

import android.app.Dialog
import app.ads.AdManager
import com.example.applock20.ui.activity.MainActivity

internal class DialogActionRunnable(private val owner: LockPromptFragment, private val dialog: Dialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The ad call gets a kind-1 copy, so the unlock happens only after the ad step.
            0 -> AdManager.showHomeAd(owner.hostActivity(), DialogActionRunnable(owner, dialog, 1))
            else -> { owner.appsViewModel().setAppLocked(owner.packageName, false); dialog.dismiss(); runCatching { (owner.requireActivity() as MainActivity).onLockStateChanged() } }
        }
    }
}
