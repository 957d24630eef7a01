// The ActionLambda kinds of the screens that are not joined to the build yet (intruder selfie
// switch, profiles, image and video albums, reset password, themes), moved out of
// ActionLambda.invoke as the first commit has them, so that the joined screens build without
// these. They move back into ActionLambda.invoke when their screens join.
package app.intruder.jobs
import app.profiles.ProfileClickListener
import app.albums.work.ActionAlbumsToAlbumDetails
import app.albums.work.HiltAlbumDetailsFragment
import app.albums.work.ImageAlbumsFragment
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment
import app.theme.ActionThemesToApplyThemeArgs
import app.theme.ThemesFragment

internal fun ActionLambda.invokeFeatureKind(p1: Any?): Any? {
        return when (kind) {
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
                            val ii = ViewUtils.findChildViewById<ImageView>(vh, R.id.profileImage)
                            if (ii != null) {
                                // All five views exist at this point, so the dialog is built and
                                // shown and the method returns early.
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
                                nm.setOnClickListener(PositionClickListener(1, f, item))
                                oo.setOnClickListener(ProfileClickListener(f, 1))
                                f.dialog.show()
                                return Unit
                            }
                        }
                    }
                }
            }
            // Reached only when a required view is missing; throws with its resource name.
            val missingId = vh.resources.getResourceName(checkedId)
            throw NullPointerException("Missing required view with ID: " + missingId) }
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
        8 -> { val f = captured as ResetPasswordFragment
            val slm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(f.requireContext())
            // The broadcast asks listeners to show the lock before this activity finishes.
            val i = android.content.Intent("action_app_started")
            i.putExtra("should_show_lock", true)
            slm.sendBroadcast(i)
            f.requireActivity().finish()
            Unit }
        9 -> { val p = p1 as Pair<*, *>
            val f = captured as ThemesFragment
            p.toString()
            val nc = NavHostFragment.findNavController(f)
            val c2 = nc.currentDestination
            if (c2 != null) {
                if (c2.id == R.id.themeFragment) {
                    val nc2 = NavHostFragment.findNavController(f)
                    // p.first must be a String and p.second a Number; for example Pair("dark", 2)
                    // navigates with argument 2.
                    nc2.navigate(ActionThemesToApplyThemeArgs(p.first as String, (p.second as Number).toInt()))
                }
            }
            Unit }
        else -> null
        }
}
