/*
 * Builds one value for the AppLockerService, or performs one side effect, chosen by a case index
 * fixed at construction; each invoke call runs the branch for that index. Most branches return
 * system services, view bindings inflated through the service's inflater, or helper objects, while
 * branches 12 to 14 detach views from the window manager or start the lock screen and return Unit.
 * Any index not from 0 to 16 falls through to the fingerprint manager branch.
 */
package app.install

import app.binding.CheckableItemBinding
import app.binding.DialogInputBinding
import app.binding.KeyboardLockBinding
import app.binding.PatternLockBinding
import app.binding.SettingsPanelBinding
import androidx.biometric.BiometricManager
import app.lock.LockState
import android.app.NotificationManager
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.example.applock20.R
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.activity.LockScreenActivity

/**
 * Both fields are fixed at construction, so one instance always takes the same branch; invoke
 * keeps no result, so each call builds a fresh value.
 */
class ServiceLazyInitializer(
    private val service: AppLockerService,
    private val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from a service,
            // which has no activity task of its own.
            0 -> {
                return Intent(service, LockScreenActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            1 -> {
                // Builds four ServiceEventReceiver objects, for indices 0, 1, 2 and 3, returned as
                // a list in that order.
                return (0..3).map { ServiceEventReceiver(service, it) }
            }
            2 -> {
                // Inflates the layout with no parent, then checks each required child in turn;
                // missingId is updated before every lookup, so when one fails it names the first
                // absent view.
                val inflatedView = (service.inflater.value as LayoutInflater)
                    .inflate(R.layout.checkable_item_layout, null, false)

                // Id reported when a required child view is missing
                var missingId = R.id.checkableItemLockHeaderPre
                val itemHeaderText = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.checkableItemLockHeaderPre)
                if (itemHeaderText != null) {
                    missingId = R.id.checkableItemLayout
                    // The layout, button field and lock title views are only checked for presence;
                    // the binding built below does not receive them.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(inflatedView, R.id.checkableItemLayout) != null) {
                        missingId = R.id.checkableItemCheckTitle
                        val itemCheckTitle = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.checkableItemCheckTitle)
                        if (itemCheckTitle != null) {
                            missingId = R.id.checkableItemCheckableText
                            val itemCheckableText = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.checkableItemCheckableText)
                            if (itemCheckableText != null) {
                                missingId = R.id.checkableItemCheckBox
                                val checkableItemCheckBox = ViewBindings.findChildViewById<CheckBox>(inflatedView, R.id.checkableItemCheckBox)
                                if (checkableItemCheckBox != null) {
                                    missingId = R.id.checkableItemBtnField
                                    if (ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.checkableItemBtnField) != null) {
                                        missingId = R.id.checkableItemCheckedImage
                                        val itemCheckedImage = ViewBindings.findChildViewById<ImageFilterView>(inflatedView, R.id.checkableItemCheckedImage)
                                        if (itemCheckedImage != null) {
                                            missingId = R.id.checkableItemCheckedText
                                            val itemCheckedText = ViewBindings.findChildViewById<TextView>(inflatedView, R.id.checkableItemCheckedText)
                                            if (itemCheckedText != null) {
                                                missingId = R.id.checkableItemLockTitle
                                                if (ViewBindings.findChildViewById<TextView>(inflatedView, R.id.checkableItemLockTitle) != null) {
                                                    // The root cast expects the layout's top-level view
                                                    // to be a ConstraintLayout; any other root type
                                                    // throws ClassCastException here.
                                                    return CheckableItemBinding(
                                                        inflatedView as ConstraintLayout,
                                                        itemHeaderText,
                                                        itemCheckTitle,
                                                        itemCheckableText,
                                                        checkableItemCheckBox,
                                                        itemCheckedImage,
                                                        itemCheckedText,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if only the check box is absent, missingId is checkableItemCheckBox and
                // the message carries that id's full resource name in the package:type/entry form.
                val resourceName = inflatedView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            3 -> {
                // Returns the future from ProcessCameraProvider.getInstance, not the provider
                // itself, so callers must wait on it.
                return ProcessCameraProvider.getInstance(service)
            }
            4 -> {
                return ServiceBinder(service)
            }
            5 -> {
                return service.getSystemService(WindowManager::class.java)
            }
            6 -> {
                return service.getSystemService(LayoutInflater::class.java)
            }
            7 -> {
                // Bindings 7 to 10 are inflated with no parent view, so their roots get no layout
                // params until they are added to a window.
                return PatternLockBinding.inflate(service.inflater.value as LayoutInflater, null)
            }
            8 -> {
                return KeyboardLockBinding.inflate(service.inflater.value as LayoutInflater, null)
            }
            9 -> {
                return SettingsPanelBinding.inflate(service.inflater.value as LayoutInflater, null)
            }
            10 -> {
                return DialogInputBinding.inflate(
                    service.inflater.value as LayoutInflater,
                    null,
                    false,
                )
            }
            11 -> {
                // VibratorManager exists from API 31, so newer versions take its default vibrator
                // and older ones fetch the vibrator service directly.
                return if (Build.VERSION.SDK_INT >= 31) {
                    (service.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                } else {
                    service.getSystemService("vibrator") as Vibrator
                }
            }
            12 -> {
                // The attachment check stops removeViewImmediate from being called on a view the
                // window manager does not hold, which would throw.
                if (service.overlayBinding().root.isAttachedToWindow) {
                    service.windowManager().removeViewImmediate(service.overlayBinding().root)
                }
                return Unit
            }
            13 -> {
                // This removal is also wrapped in runCatching, so any exception thrown inside the
                // block is dropped and Unit is still returned.
                runCatching {
                    if (service.popupBinding().root.isAttachedToWindow) {
                        service.windowManager().removeViewImmediate(service.popupBinding().root)
                    }
                }
                return Unit
            }
            14 -> {
                // The flag is set before prepareLock and startActivity, so anything reading
                // LockState during those calls already sees true.
                LockState.lockScreenLaunched = true
                service.prepareLock()
                service.startActivity(service.lockScreenIntent.value as Intent?)
                return Unit
            }
            15 -> {
                return service.getSystemService(NotificationManager::class.java)
            }
            16 -> {
                return BiometricManager.from(service)
            }
            else -> {
                // getSystemService can return null where the device has no fingerprint service.
                return service.getSystemService(FingerprintManager::class.java)
            }
        }
    }
}
