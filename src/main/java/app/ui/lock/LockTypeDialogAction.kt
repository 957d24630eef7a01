/*
 * Runs a two-step action for the lock-type dialog. Kind 0 shows the home ad and chains a kind-1
 * copy. The other kind locks the selected app if a credential of the stored lock type exists;
 * otherwise it opens LockScreenFragment to set one up first.
 */
package app.ui.lock

import android.app.Dialog
import android.os.Bundle
import app.ads.AdManager
import app.lockscreen.LockScreenFragment
import app.ui.LockType
import com.example.applock20.ui.activity.MainActivity

internal class LockTypeDialogAction(private val owner: UnlockAppsFragment, private val dialog: Dialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AdManager.showHomeAd(owner.hostActivity(), LockTypeDialogAction(owner, dialog, 1))
            else -> {
                val type = owner.appPreferences().lockType()
                // Any stored lock type other than PIN or PASSWORD reads the saved pattern.
                val pass = if (type == "PIN") owner.appPreferences().pin() else if (type == "PASSWORD") owner.appPreferences().password() else owner.appPreferences().pattern()
                if (!pass.isBlank()) {
                    owner.appsViewModel().setAppLocked(owner.selectedPackage, true)
                    dialog.dismiss()
                    // runCatching drops the ClassCastException thrown when the host is not
                    // MainActivity, so the lock still stands.
                    runCatching { (owner.requireActivity() as MainActivity).onLockStateChanged() }
                    return
                }
                val fragment = LockScreenFragment().apply {
                    // LockType.valueOf throws IllegalArgumentException if the stored type string
                    // is not exactly a LockType constant name.
                    arguments = Bundle().apply { putString("password_type", LockType.valueOf(type).name); putBoolean("is_changing_password", false) }
                }
                // These flags mark a first-time setup rather than a password change. They are set
                // before the dialog is shown.
                owner.lockViewModel.setPasswordChanging(false)
                owner.lockViewModel.setPasswordVerified(false)
                owner.lockViewModel.setSettingUpPassword(true)
                fragment.show(owner.childFragmentManager, LockScreenFragment::class.java.simpleName)
            }
        }
    }
}
