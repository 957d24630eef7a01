/*
 * Packs many unrelated callbacks into one function object, chosen by kind. The branches handle
 * fragment UI actions (camera switch, lock prompt, profile dialog, album and theme navigation, app
 * locking, intro paging, language choice, reset finish), a Bundle key test and
 * kotlinx.serialization descriptor building. Each branch casts captured and p1 to the types it
 * expects, so a mismatched pair throws ClassCastException. Kind 11 and any value without its own
 * branch fall into the final branch.
 */
package app.intruder.jobs

import app.profiles.ProfileClickListener
import app.ads.AdManager
import app.albums.work.ActionAlbumsToAlbumDetails
import app.albums.work.VideoAlbumsFragment
import app.albums.work.ImageAlbumsFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.example.applock20.R
import com.example.applock20.data.model.LanguageModel
import com.example.applock20.data.model.Profiles
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment
import com.example.applock20.ui.fragments.home.SearchFragment
import com.example.applock20.ui.fragments.onboard.IntroFragment
import com.example.applock20.ui.fragments.onboard.LanguagesFragment
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.ui.adapter.PositionClickListener
import app.ui.LockType
import app.ui.ResultState
import app.data.model.ImageMediaDirectory
import app.data.model.VideoMediaDirectory
import permission.PermissionState
import app.lock.viewmodel.LockViewModel
import app.ui.lock.LockPromptFragment
import app.lockscreen.LockScreenFragment
import app.theme.ActionThemesToApplyThemeArgs
import app.theme.ThemesFragment
import views.ViewUtils
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// Single-argument callback; kind selects which action runs on the captured object.
class ActionLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * buildSerialDescriptor needs InternalSerializationApi, and SerialKind.CONTEXTUAL needs
     * ExperimentalSerializationApi.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // The branches return different types. Most return Unit, kind 10 returns a Boolean, and
        // kind 13 and the fallback return a String.
        return when (kind) {
        // p1 is the new switch state. The branch has three outcomes: no camera, camera permission
        // already granted, or a permission request.
        0 -> { val v = p1 as Boolean
            val f = captured as IntruderSelfieFragment
            // When no camera is present, the switch is forced back to unchecked, so the feature
            // can't stay on.
            if (!ViewUtils.hasCamera(f.cameraManager, f.requireContext())) {
                f.binding.switchView.setCheckedInternal(false, false)
                ViewUtils.showToast(f.requireContext(), "No camera found!")
            } else if (ContextCompat.checkSelfPermission(f.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The preference gets v as it is, so turning the switch off is saved too. The
                // service is started whether v is true or false.
                val p = f.appPreferences.sharedPreferences
                val ed = p.edit()
                ed.putBoolean("capture_intruder_selfie", v)
                ed.apply()
                val si = Intent(f.requireContext(), AppLockerService::class.java)
                // From API 26, startForegroundService is used because starting a plain service
                // from the background is restricted there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(f.requireContext(), si) else f.requireContext().startService(si)
                PermissionState.flag = false
            } else {
                // The flag is set to true before the permission request launches. The granted
                // branch resets it to false.
                PermissionState.flag = true
                // The switch stays unchecked until permission is granted. The preference isn't
                // written on this path.
                f.binding.switchView.setCheckedInternal(false, false)
                f.permissionLauncher.launch(Manifest.permission.CAMERA)
                f.ensureComponent()
                if (AdManager.dismissState.value is ResultState) ViewUtils.hide(f.binding.nativeAdView)
            }
            Unit }
        // Kind 1 stores the package on the fragment before the lazily created dialog is shown.
        1 -> { val pkg = p1 as String
            val f = captured as LockPromptFragment
            f.packageName = pkg
            f.dialogLazy.value.show()
            Unit }
        // Kind 2 inflates the profile dialog and requires five child views before it shows
        // anything.
        2 -> { val item = p1 as Profiles
            val f = captured as ProfileFragment
            val vh = f.layoutInflater.inflate(R.layout.dialog_profile_common, null, false)
            // id of the view being looked up, reported if it is missing
            var checkedId = R.id.nameTV
            val nm = ViewUtils.findChildViewById<TextView>(vh, R.id.nameTV)
            if (nm != null) {
                checkedId = R.id.okTV
                val oo = ViewUtils.findChildViewById<TextView>(vh, R.id.okTV)
                if (oo != null) {
                    checkedId = R.id.nfoTV
                    val ll = ViewUtils.findChildViewById<TextView>(vh, R.id.nfoTV)
                    if (ll != null) {
                        checkedId = R.id.defTV
                        val dd = ViewUtils.findChildViewById<TextView>(vh, R.id.defTV)
                        if (dd != null) {
                            checkedId = R.id.profileImage
                            // nfoTV, defTV and profileImage are only checked for presence and
                            // aren't used after that.
                            val ii = ViewUtils.findChildViewById<ImageView>(vh, R.id.profileImage)
                            if (ii != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                val view = vh as ConstraintLayout
                                f.dialog.setContentView(view)
                                f.dialog.setCancelable(true)
                                f.dialog.setCanceledOnTouchOutside(true)
                                val window = f.dialog.getWindow()
                                if (window != null) {
                                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                                    window.setLayout(-1, -2)
                                    window.setBackgroundDrawableResource(android.R.color.transparent)
                                }
                                // Only nameTV and okTV get click handlers. The name handler also
                                // receives the clicked profile.
                                nm.setOnClickListener(PositionClickListener(1, f, item))
                                oo.setOnClickListener(ProfileClickListener(f, 1))
                                f.dialog.show()
                                // This returns from invoke directly, so the throw below runs only
                                // when a lookup returned null.
                                return Unit
                            }
                        }
                    }
                }
            }
            // getResourceName gives the form package:id/name.
            val missingId = vh.resources.getResourceName(checkedId)
            throw NullPointerException("Missing required view with ID: " + missingId) }
        // Kind 3 navigates only while AlbumsFragment is the current destination. This keeps a late
        // or repeated click from firing the action from another destination, where navigate would
        // throw.
        3 -> { val it = p1 as ImageMediaDirectory
            val f = captured as ImageAlbumsFragment
            val nc = NavHostFragment.findNavController(f)
            val cur = nc.currentDestination
            if (cur != null) {
                if (cur.id == R.id.AlbumsFragment) {
                    f.getViewModel().selectImageDirectory(it.directoryPath)
                    val nc2 = NavHostFragment.findNavController(f)
                    val dest = ActionAlbumsToAlbumDetails(it.directoryPath, "image/*")
                    nc2.navigate(dest)
                }
            }
            Unit }
        4 -> { val it = p1 as VideoMediaDirectory
            val f = captured as VideoAlbumsFragment
            val nc = NavHostFragment.findNavController(f)
            val cur = nc.currentDestination
            if (cur != null) {
                if (cur.id == R.id.AlbumsFragment) {
                    f.getViewModel().selectVideoDirectory(it.directoryName)
                    val nc2 = NavHostFragment.findNavController(f)
                    nc2.navigate(ActionAlbumsToAlbumDetails(it.directoryName, "video/*"))
                }
            }
            Unit }
        5 -> { val pkg = p1 as String
            val f = captured as SearchFragment
            val ls = f.appPreferences.lockType
            // The stored credential that matches lockType is checked. PIN maps to pinValue,
            // PASSWORD to passwordValue, and any other value to patternValue. For example,
            // lockType PIN with a blank pinValue gives ok = false.
            val ok = when {
                ls == "PIN" -> !f.appPreferences.pinValue.isBlank()
                ls == "PASSWORD" -> !f.appPreferences.passwordValue.isBlank()
                else -> !f.appPreferences.patternValue.isBlank()
            }
            if (ok) {
                // The app is locked only when a credential exists. Otherwise nothing is locked in
                // this call and the setup dialog opens instead.
                f.lockedAppsManager.lockApp(pkg, true)
                try {
                    val act = f.requireActivity() as MainActivity
                    act.observeAppState()
                } catch (_: Exception) {}
            } else {
                // valueOf throws IllegalArgumentException if lockType isn't the exact name of a
                // LockType constant.
                val lt = LockType.valueOf(ls)
                val fr = LockScreenFragment()
                val bd = android.os.Bundle()
                bd.putString("password_type", lt.name)
                bd.putBoolean("is_changing_password", false)
                fr.setArguments(bd)
                // The view model's verifying, changing and resetting flags are all cleared before
                // the dialog is shown. The arguments mark this as a first setup rather than a
                // change.
                val vmp = f.searchViewModel
                (vmp.value as LockViewModel).setVerifying(false)
                (vmp.value as LockViewModel).setChangingPassword(false)
                (vmp.value as LockViewModel).setResetting(false)
                fr.show(f.parentFragmentManager, "SetupPasswordDialog") }
            Unit }
        // Kind 6 is a back action. For example, pageIndex 2 becomes 1 and the pager scrolls there.
        // At 0 the intro is popped from the back stack.
        6 -> { val f = captured as IntroFragment
            if (f.pageIndex > 0) { f.pageIndex -= 1; f.binding.viewPager.setCurrentItem(f.pageIndex, true) }
            else { val nc = NavHostFragment.findNavController(f); nc.popBackStack() }
            Unit }
        // Kind 7 only records the selected code. Nothing is applied here.
        7 -> { val lm = p1 as LanguageModel
            val f = captured as LanguagesFragment
            f.selectedCode = lm.code
            Unit }
        8 -> { val f = captured as ResetPasswordFragment
            // LocalBroadcastManager delivers only to receivers registered with it in this process.
            val slm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(f.requireContext())
            val i = android.content.Intent("action_app_started")
            i.putExtra("should_show_lock", true)
            slm.sendBroadcast(i)
            // The broadcast is sent before the activity finishes.
            f.requireActivity().finish()
            Unit }
        // Kind 9 expects p1 to be a Pair whose first value is a String and whose second is a
        // Number. The second value is truncated to Int for the action arguments.
        9 -> { val p = p1 as Pair<*, *>
            val f = captured as ThemesFragment
            p.toString()
            val nc = NavHostFragment.findNavController(f)
            val c2 = nc.currentDestination
            if (c2 != null) {
                if (c2.id == R.id.themeFragment) {
                    val nc2 = NavHostFragment.findNavController(f)
                    // The navigate call runs only when themeFragment is the current destination,
                    // the same guard that kind 3 uses.
                    nc2.navigate(ActionThemesToApplyThemeArgs(p.first as String, (p.second as Number).toInt()))
                }
            }
            Unit }
        // Kind 10 reads the Bundle through the ObjectRef at call time, so it sees whatever was
        // assigned last.
        10 -> { val k = p1 as String
            val bf = captured as Ref.ObjectRef<*>
            // This is true when no Bundle is set or the key is absent. For example, with a Bundle
            // holding only a, the key b gives true and the key a gives false.
            bf.element == null || !(bf.element as Bundle).containsKey(k) }
        // Kind 12 builds a class descriptor with element 0 named type and element 1 named value.
        12 -> { val b = p1 as ClassSerialDescriptorBuilder
            val h = captured as PolymorphicSerializer<*>
            b.element("type", String.serializer().descriptor)
            // For a base class with simple name Shape, the value element's serial name becomes
            // kotlinx.serialization.Polymorphic<Shape> with the contextual kind.
            b.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${h.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
            b.annotations = emptyList()
            Unit }
        // Kind 13 formats one element as name, a colon, then the element's serial name. For
        // example, index 0 of a descriptor whose first element is a String named type gives type:
        // kotlin.String.
        13 -> { val i = p1 as Int
            val d = captured as SerialDescriptor
            d.getElementName(i) + ": " + d.getElementDescriptor(i).serialName }
        14 -> { val b = p1 as ClassSerialDescriptorBuilder
            // The cast only checks the captured type. This branch adds no elements and only clears
            // annotations.
            captured as KSerializer<*>
            b.annotations = emptyList()
            Unit }
        else -> { val i = p1 as Int
            val s = captured as SerialDescriptor
            s.getElementName(i) + ": " + s.getElementDescriptor(i).serialName }
        }
    }
}
