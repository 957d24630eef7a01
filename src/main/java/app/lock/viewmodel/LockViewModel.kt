/*
 * Three independent boolean flows, each written by exactly one setter: setVerifying writes
 * resetting, setChangingPassword writes changingSecret and setResetting writes settingFromHome.
 * Every alias below forwards to one of those three.
 */
package app.lock.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Activity-scoped flags that tell the lock set-up dialog (LockScreenFragment) why it was opened
 * (Hilt view-model slot "T2.p"). Callers set all three, in this order, before showing it.
 */
class LockViewModel : ViewModel() {
    /** Reset from the lock screen: after saving, the lock activity is told to close. */
    @JvmField
    val resetting = MutableStateFlow(false)

    /** Change of an existing secret: the old one is asked for first. */
    @JvmField
    val changingSecret = MutableStateFlow(false)

    /** First lock set from the home screen: the security question follows, then home. */
    @JvmField
    val settingFromHome = MutableStateFlow(false)

    fun setVerifying(value: Boolean) {
        // MutableStateFlow ignores a write equal to its current value, so setting false on a flag
        // that is already false notifies no collector.
        resetting.value = value
    }

    fun setChangingPassword(value: Boolean) {
        changingSecret.value = value
    }

    fun setResetting(value: Boolean) {
        settingFromHome.value = value
    }

    // The setters under the other names callers use, by argument position.
    fun setPasswordChanging(value: Boolean) = setVerifying(value)
    /**
     * Both setPasswordChanging and setPinFlag end up writing resetting.
     */
    fun setPinFlag(value: Boolean) = setVerifying(value)

    /**
     * These five all write changingSecret.
     */
    fun setCreatingPassword(value: Boolean) = setChangingPassword(value)
    fun setPasswordVerified(value: Boolean) = setChangingPassword(value)
    fun setFingerprintAllowed(value: Boolean) = setChangingPassword(value)
    fun setErrorsVisible(value: Boolean) = setChangingPassword(value)
    fun setPasswordFlag(value: Boolean) = setChangingPassword(value)

    /**
     * These six all write settingFromHome.
     */
    fun setUnlockingApp(value: Boolean) = setResetting(value)
    fun setSettingUpPassword(value: Boolean) = setResetting(value)
    fun setStealthMode(value: Boolean) = setResetting(value)
    fun setInjected(value: Boolean) = setResetting(value)
    fun setPatternFlag(value: Boolean) = setResetting(value)
    fun setActive(value: Boolean) = setResetting(value)
}
