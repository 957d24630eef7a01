/*
 * Handles the main fragment's activity results, tab setup and window insets in one class, with the
 * constructor's mode picking the result branch. Result branches re-check usage access, overlay,
 * accessibility and storage grants. They then sync the fragment's permission switches, show or
 * dismiss its permission dialog, reload the app lists in both view models, or call
 * ViewUtils.showPermissionPrompt when a lock is configured. onConfigureTab names the two app-list
 * tabs, and onApplyWindowInsets places the toolbar below the status bar unless a banner is shown.
 */
package app.home.work

import app.install.ClickDispatcher
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.navigation.ActionOnlyNavDirections
import app.binding.FragmentMainBinding
import app.media.SdkHelper
import app.ads.AdManager
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.example.applock20.R
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.home.MainFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import views.ViewUtils
import androidx.core.content.ContextCompat
import permission.PermissionState
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// mode selects which of the fragment's result callbacks this instance handles
class MainFragmentCallback(
    private val fragment: MainFragment,
    private val mode: Int
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Each mode casts the result to the type its launcher delivers: Boolean for modes 1 and 3,
     * ActivityResult otherwise. An instance whose mode does not match its launcher makes the cast
     * throw ClassCastException.
     */
    override fun onActivityResult(any: Any?) {
        when (mode) {

            1 -> {
                val granted = any as Boolean
                with(fragment) {
                    // Both flags are cleared on every mode 1 result, before any grant is checked.
                    AdManager.bannerLoaded = false
                    PermissionState.flag = false
                    val hasUsage = ViewUtils.hasUsageAccess(appOps, requireContext())

                    // The inner branch runs only when usage access and overlay are both granted;
                    // otherwise shouldShowPermissionDialog decides whether the dialog is shown
                    // again.
                    if (hasUsage && Settings.canDrawOverlays(requireContext())) {
                        if (granted) {
                            // A lock counts as configured when it is enabled and at least one of
                            // pattern, pin or password is non-blank; for example, a blank pattern
                            // and password with a non-blank pin still passes.
                            if (lockConfig.isEnabled() &&
                                (!lockConfig.pattern.isBlank() ||
                                        !lockConfig.pin.isBlank() ||
                                        !lockConfig.password.isBlank())
                            ) {

                                ViewUtils.showPermissionPrompt(requireContext())
                            }
                        } else {
                            // On denial, this app's system details page is opened through
                            // accessibilityLauncher, using a package URI built from the app's
                            // package name, and a toast is shown.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", requireContext().packageName, null)
                            }
                            accessibilityLauncher.launch(intent)
                            ViewUtils.showToast(requireContext(),"Please grant notifications permission")
                        }
                    } else {
                        if (fragment.shouldShowPermissionDialog()) {
                            fragment.permissionDialog.show()
                        }
                    }
                }
            }

            2 -> {
                val result = any as ActivityResult
                with(fragment) {
                    // Storage access is read differently by API level: from API 30 only all-files
                    // access counts, and below it the WRITE_EXTERNAL_STORAGE runtime grant; the
                    // ActivityResult itself is ignored.
                    val isNotify = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    }

                    if (isNotify) {
                        // Both view models reload their locked and unlocked lists before any
                        // navigation.
                        homeViewModel.loadLockedApps()
                        homeViewModel.loadUnlockedApps()
                        mainViewModel.refreshLockedApps()
                        mainViewModel.refreshUnlockedApps()

                        val currentDest = NavHostFragment.findNavController(fragment).currentDestination
                        // Only when the home screen is current does the flow dismiss the storage
                        // dialog and open the vault; other destinations
                        // are left alone.
                        if (currentDest != null && currentDest.id == 2131362243) {

                            lazyLockedAppsAdapter.value?.dismiss()

                            NavHostFragment.findNavController(fragment)
                                .navigate(2131361869, bundleOf())
                        }
                    }
                }
            }

            3 -> {
                // Same flow as mode 2, but the grant arrives as a Boolean and navigation uses
                // ActionOnlyNavDirections with the same action id instead of an empty bundle.
                val isGranted = any as Boolean
                with(fragment) {
                    if (isGranted) {
                        homeViewModel.loadLockedApps()
                        homeViewModel.loadUnlockedApps()
                        mainViewModel.refreshLockedApps()
                        mainViewModel.refreshUnlockedApps()

                        val currentDest = NavHostFragment.findNavController(fragment).currentDestination
                        if (currentDest != null && currentDest.id == 2131362243) {

                            lazyLockedAppsAdapter.value?.dismiss()

                            NavHostFragment.findNavController(fragment)
                                .navigate(ActionOnlyNavDirections(2131361869))
                        }
                    }
                }
            }

            4 -> {
                val result = any as ActivityResult
                val fragment = fragment
                // On return from the usage-access screen, the switch mirrors the live grant. Only
                // when usage access, overlay and accessibility all hold is the dialog dismissed
                // and the lock prompt considered.
                if (ViewUtils.hasUsageAccess(fragment.appOps, fragment.requireContext())) {
                    fragment.adapter.switchUsageAccess.isChecked = true
                    val hasAll =
                        ViewUtils.hasUsageAccess(fragment.appOps, fragment.requireContext()) &&
                                Settings.canDrawOverlays(fragment.requireContext()) &&
                                ViewUtils.isAccessibilityEnabled(fragment.requireContext())

                    if (hasAll) {
                        // The dialog is dismissed only when shouldShowPermissionDialog is true,
                        // the same condition under which mode 1 and the else branch show it.
                        if (fragment.shouldShowPermissionDialog()) {
                            fragment.permissionDialog.dismiss()
                        }
                        if (fragment.lockConfig.isEnabled() &&
                            (!fragment.lockConfig.pattern.isBlank() ||
                                    !fragment.lockConfig.pin.isBlank() ||
                                    !fragment.lockConfig.password.isBlank())
                        ) {

                            ViewUtils.showPermissionPrompt(fragment.requireContext())
                        }
                    }
                } else {
                    fragment.adapter.switchUsageAccess.isChecked = false
                }
            }

            5 -> {
                val result = any as ActivityResult
                val fragment = fragment
                // Mirror of mode 4 for the overlay permission: switchOverlay follows
                // canDrawOverlays, and the same all-three check gates the dismiss and the prompt.
                if (Settings.canDrawOverlays(fragment.requireContext())) {
                    fragment.adapter.switchOverlay.isChecked = true
                    val hasAll =
                        ViewUtils.hasUsageAccess(fragment.appOps, fragment.requireContext()) &&
                                Settings.canDrawOverlays(fragment.requireContext()) &&
                                ViewUtils.isAccessibilityEnabled(fragment.requireContext())

                    if (hasAll) {
                        if (fragment.shouldShowPermissionDialog()) {
                            fragment.permissionDialog.dismiss()
                        }
                        if (fragment.lockConfig.isEnabled() &&
                            (!fragment.lockConfig.pattern.isBlank() ||
                                    !fragment.lockConfig.pin.isBlank() ||
                                    !fragment.lockConfig.password.isBlank())
                        ) {

                            ViewUtils.showPermissionPrompt(fragment.requireContext())
                        }
                    }
                } else {
                    fragment.adapter.switchOverlay.isChecked = false
                }
            }

            else -> {
                // Like mode 1's granted path without the Boolean: the ActivityResult is ignored,
                // and only the live usage-access and overlay checks decide between the prompt and
                // the dialog.
                val result = any as ActivityResult
                with(fragment) {
                    if (ViewUtils.hasUsageAccess(appOps, requireContext()) && Settings.canDrawOverlays(requireContext())) {
                        if (lockConfig.isEnabled() &&
                            (!lockConfig.pattern.isBlank() ||
                                    !lockConfig.pin.isBlank() ||
                                    !lockConfig.password.isBlank())
                        ) {

                            ViewUtils.showPermissionPrompt(requireContext())
                        }
                    } else {
                        if (fragment.shouldShowPermissionDialog()) {
                            fragment.permissionDialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tabItem: TabLayout.Tab, position: Int) {
        with(fragment) {
            // Positions 0 and 1 get fixed labels; any further position gets a one-based fallback,
            // so position 2 reads Tab 3.
            val label = when (position) {
                0 -> "Unlocked"
                1 -> "Locked"
                else -> "Tab ${position + 1}"
            }
            tabItem.text = label
            // Each tab view's clicks go to a ClickDispatcher for this fragment with code 5.
            tabItem.view.setOnClickListener(ClickDispatcher(this, 5))
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        with(fragment) {
            // Only system bar insets are used; in both branches, left, right and bottom become the
            // view's padding while its top padding is forced to 0.
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mainActivity = activity as? MainActivity
            val bottom = systemInsets.bottom
            val right = systemInsets.right
            val left = systemInsets.left

            // With a banner enabled on MainActivity, the toolbar keeps only toolbarMargin on top;
            // otherwise, including when the host activity is not a MainActivity, the status bar
            // height is added.
            if (mainActivity != null && mainActivity.isBannerEnabled) {
                view.setPadding(left, 0, right, bottom)
                val mainBinding = binding as FragmentMainBinding
                with(mainBinding.llToolbar) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = toolbarMargin
                    // Reassigning layoutParams is what makes the view request a new layout with
                    // the changed margin.
                    layoutParams = lp
                }
            } else {
                val mainBinding = binding as FragmentMainBinding
                with(mainBinding.llToolbar) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    val activity = requireActivity()
                    // From API 30 the status bar top comes from the window's current metrics; a 0
                    // there falls back to ViewUtils.getStatusBarHeight, as does any older API.
                    val statusTop = if (Build.VERSION.SDK_INT >= 30) {
                        val wm = activity.windowManager
                        val metrics = wm.currentWindowMetrics
                        val insets = metrics.windowInsets
                        val statusBarInsets = SdkHelper.getStatusBarInsets(insets)
                        val computed = statusBarInsets.top
                        if (computed == 0) {
                            ViewUtils.getStatusBarHeight(activity)
                        } else {
                            computed
                        }
                    } else {
                        ViewUtils.getStatusBarHeight(activity)
                    }
                    // For example, toolbarMargin 16 and a status bar top of 63 give a top margin
                    // of 79.
                    lp.topMargin = toolbarMargin + statusTop
                    layoutParams = lp
                }
                view.setPadding(left, 0, right, bottom)
            }

            // Returning CONSUMED means this view's children receive no system insets.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
