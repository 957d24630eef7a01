// The ActionLambda kinds of the screens that are not joined to the build yet (intruder selfie
// switch, profiles, image and video albums, reset password), moved out of
// ActionLambda.invoke as the first commit has them, so that the joined screens build without
// these. They move back into ActionLambda.invoke when their screens join.
package app.intruder.jobs
import app.albums.work.ActionAlbumsToAlbumDetails
import app.albums.work.HiltAlbumDetailsFragment
import app.albums.work.ImageAlbumsFragment
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment

internal fun ActionLambda.invokeFeatureKind(p1: Any?): Any? {
        return when (kind) {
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
