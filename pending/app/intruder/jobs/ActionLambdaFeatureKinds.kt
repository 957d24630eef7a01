// The ActionLambda kinds of the screens that are not joined to the build yet (intruder selfie
// switch, profiles, image and video albums, reset password), moved out of
// ActionLambda.invoke as the first commit has them, so that the joined screens build without
// these. They move back into ActionLambda.invoke when their screens join.
package app.intruder.jobs
import app.albums.work.ActionAlbumsToAlbumDetails
import app.albums.work.HiltAlbumDetailsFragment
import app.albums.work.ImageAlbumsFragment
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment

internal fun ActionLambda.invokeFeatureKind(p1: Any?): Any? {
        return when (kind) {
        0 -> { val v = p1 as Boolean
            val f = captured as IntruderSelfieFragment
            // With no camera the switch is forced back off, so the preference is never written.
            if (!ViewUtils.hasCamera(f.cameraManager, f.requireContext())) {
                f.binding.switchView.setCheckedInternal(false, false)
                ViewUtils.showToast(f.requireContext(), "No camera found!")
            } else if (ContextCompat.checkSelfPermission(f.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                val p = f.appPreferences.sharedPreferences
                val ed = p.edit()
                ed.putBoolean("capture_intruder_selfie", v)
                ed.apply()
                val si = Intent(f.requireContext(), AppLockerService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(f.requireContext(), si) else f.requireContext().startService(si)
                // PermissionState.flag records whether a camera permission request is pending:
                // false after a grant, true while the launcher runs.
                PermissionState.flag = false
            } else {
                PermissionState.flag = true
                // The switch is reset before the permission prompt, so it stays off unless the
                // user grants access and toggles again.
                f.binding.switchView.setCheckedInternal(false, false)
                f.permissionLauncher.launch(Manifest.permission.CAMERA)
                f.ensureComponent()
                if (AdManager.dismissState.value is ResultState) ViewUtils.hide(f.binding.nativeAdView)
            }
            Unit }
        3 -> { val it = p1 as ImageMediaDirectory
            val f = captured as ImageAlbumsFragment
            val nc = NavHostFragment.findNavController(f)
            val cur = nc.currentDestination
            // The destination check keeps a repeated tap from navigating again once the fragment
            // has already left AlbumsFragment.
            if (cur != null) {
                if (cur.id == R.id.AlbumsFragment) {
                    f.viewModel.selectImageDirectory(it.directoryPath)
                    val nc2 = NavHostFragment.findNavController(f)
                    val dest = ActionAlbumsToAlbumDetails(it.directoryPath, "image/*")
                    nc2.navigate(dest)
                }
            }
            Unit }
        4 -> { val it = p1 as VideoMediaDirectory
            val f = captured as HiltAlbumDetailsFragment
            val nc = NavHostFragment.findNavController(f)
            val cur = nc.currentDestination
            // Same guard as the image branch, so a double tap cannot stack two detail screens.
            if (cur != null) {
                if (cur.id == R.id.AlbumsFragment) {
                    f.viewModel.selectVideoDirectory(it.directoryName)
                    val nc2 = NavHostFragment.findNavController(f)
                    nc2.navigate(ActionAlbumsToAlbumDetails(it.directoryName, "video/*"))
                }
            }
            Unit }
            Unit }
        else -> null
        }
}
