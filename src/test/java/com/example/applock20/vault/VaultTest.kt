/*
 * Robolectric tests of the vault, which hides images and videos from the device's albums by moving
 * them into .AppLockerVaultBackup on external storage and can restore them. setUp installs
 * MediaStoreProvider as the device's MediaStore, resets all-files access to its default and writes
 * the launch prefs. Tests put media in place with addMedia, move through the screens with tap and
 * the open helpers, and then read the outcome from three places: MediaStore's rows, the files on
 * disk and backup_info.json. hideTwoOfThree is the setup that the hide, unhide and viewer tests
 * share. Toasts mark the end of the asynchronous hide and restore work.
 */
package com.example.applock20.vault

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.MediaBackupInfo
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.features.vault.VaultFragment
import com.example.applock20.ui.fragments.features.vault.albums.AlbumsFragment
import com.example.applock20.ui.fragments.home.MainFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class VaultTest {
    private val app: MyApp = RuntimeEnvironment.getApplication() as MyApp
    private val prefs get() = (app.generatedComponent() as AppComponent).appPreferencesProvider.get().sharedPreferences
    /**
     * Read on every use, so it resolves only after setUp has added the shared external directory.
     */
    private val storage get() = Environment.getExternalStorageDirectory()
    /**
     * Hidden files land under Images/<album> or Videos/<album> here, next to backup_info.json.
     */
    private val vault get() = File(storage, ".AppLockerVaultBackup")
    private lateinit var activity: MainActivity
    private lateinit var mediaStore: MediaStoreProvider

    @Before
    fun setUp() {
        // setupContentProvider creates the provider, runs its onCreate and registers it under
        // MediaStore's authority "media", so the app's MediaStore calls reach this table.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // The shared volume whose access Environment.isExternalStorageManager() asks about.
        ShadowEnvironment.addExternalDir("shared")
        // Every test starts without all-files access; only tests that call grantAllFilesAccess
        // have it.
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT)
        // commit writes synchronously, before any activity is built.
        prefs.edit().putBoolean("app_lock", false).putBoolean("isFirstLaunch", false).commit()
    }

    @After
    fun closeMediaStore() = mediaStore.shutdown()

    /** Puts a file on shared storage and its row into MediaStore, as the camera would. */
    private fun addMedia(kind: String, folder: String, name: String): File {
        // The text names the file, so the copies in the vault can later be matched to their
        // originals by content.
        val file = File(storage, "$folder/$name").apply { parentFile!!.mkdirs(); writeText("pixels of $name") }
        app.contentResolver.insert(collection(kind), ContentValues().apply {
            put("_display_name", name)
            // The trailing slash follows MediaStore's form, e.g. "DCIM/Camera/".
            put("relative_path", "$folder/")
            put("_data", file.absolutePath)
            // The bucket is the last folder only: "Pictures/Trips" gives "Trips", the album name
            // the cards show.
            put("bucket_display_name", folder.substringAfterLast('/'))
            put("title", name.substringBefore('.'))
            // date_added is in seconds, not milliseconds.
            put("date_added", System.currentTimeMillis() / 1000)
        })
        return file
    }

    /**
     * Any kind other than "images" selects the video collection; MediaStoreProvider takes the kind
     * back out of these URIs' second segment.
     */
    private fun collection(kind: String): Uri =
        if (kind == "images") MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /** The file paths of MediaStore's rows of one kind. */
    private fun mediaStore(kind: String): List<String> =
        app.contentResolver.query(collection(kind), arrayOf("_data"), null, null, "_data")!!.use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList()
        }

    private fun backupInfo(): List<MediaBackupInfo> =
        Gson().fromJson(File(vault, "backup_info.json").readText(), Array<MediaBackupInfo>::class.java).toList()

    /** All-files access (its app op), as its settings screen grants it; a fresh install has the op's default. */
    private fun setAllFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    private fun grantAllFilesAccess() = setAllFilesAccess(AppOpsManager.MODE_ALLOWED)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    /** A tap on a button behind the app's click guard, which lets a click through after 700 ms. */
    private fun tap(view: View) {
        // 800 ms is 100 more than the guard's 700, so even a tap that follows another at once gets
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        view.performClick()
        idle()
    }

    private fun launchHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of main-looper time lets the splash's delayed work run before the test jumps
        // to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun back() {
        // Goes through the dispatcher as the system back key does, so fragments' own back
        // callbacks run, such as leaving selection mode.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The name and count of each album or vault folder card in [list]. */
    private fun cards(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val card = list.getChildAt(it)
        // A card reads as name, space, count, e.g. "Camera 2".
        card.findViewById<TextView>(R.id.albumName)!!.text.toString() + " " + card.findViewById<TextView>(R.id.albumItemCount)!!.text
    }

    private fun tapCard(list: RecyclerView, name: String) {
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.albumName)!!.text == name }.performClick()
        idle()
    }

    /** The list of a tab of the albums or the vault screen, after selecting the tab with a tap. */
    private fun tab(host: Fragment, position: Int, list: Int): RecyclerView {
        // Both the albums screen and the vault screen use the id tabLayout, so one helper serves
        // both.
        host.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!
            .getTabAt(position)!!.view.performClick()
        idle()
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the position, its default
        // item id.
        return host.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(list)!!
    }

    /** Home's Vault button, then the vault's add button: the device's albums. */
    private fun openAlbums(): AlbumsFragment {
        launchHome()
        tap((current() as MainFragment).binding.btnVault)
        // Reaching vaultFragment relies on all-files access having been granted; without it, the
        // button shows a dialog and stays on home.
        assertEquals(R.id.vaultFragment, navController().currentDestination!!.id)
        tap(current().requireView().findViewById<View>(R.id.imgAdd)!!)
        assertEquals(R.id.AlbumsFragment, navController().currentDestination!!.id)
        return current() as AlbumsFragment
    }

    /** The grid of an album, opened with a tap on its card in a tab of the albums screen. */
    private fun openAlbum(albums: AlbumsFragment, position: Int, list: Int, name: String, items: Int): RecyclerView {
        val cards = tab(albums, position, list)
        // The album cards load asynchronously, so the test waits before searching them by name.
        waitUntil { cards.childCount > 0 }
        tapCard(cards, name)
        assertEquals(R.id.albumDetailsFragment, navController().currentDestination!!.id)
        val grid = current().requireView().findViewById<RecyclerView>(R.id.rvAlbumDetails)!!
        waitUntil { grid.childCount == items }
        return grid
    }

    private fun hideButton() = current().requireView().findViewById<TextView>(R.id.btnHide)!!

    /** Hides a.jpg and b.jpg of the Camera album (c.jpg stays): long-press one, tap the other, Hide. */
    private fun hideTwoOfThree(): List<File> {
        grantAllFilesAccess()
        val files = listOf("a.jpg", "b.jpg", "c.jpg").map { addMedia("images", "DCIM/Camera", it) }
        val grid = openAlbum(openAlbums(), 0, R.id.rvImageAlbums, "Camera", 3)
        // Maps a file name to its index in files, e.g. "b.jpg" to 1.
        val byName = { name: String -> files.indexOfFirst { it.name == name } }
        // The album lists the newest first; the rows are matched to files through MediaStore.
        val rows = mediaStore("images")
        // rows is ordered by path, so a.jpg is 0 and b.jpg is 1; these indexes are the grid cells
        // of a and b.
        val (first, second) = listOf("a.jpg", "b.jpg").map { name -> rows.indexOf(files[byName(name)].absolutePath) }
        // A long press starts selection mode with the first file; after that, a plain tap adds the
        // second file instead of opening it.
        grid.getChildAt(first).performLongClick()
        idle()
        grid.getChildAt(second).performClick()
        idle()
        // The label counts the current selection, so it confirms that both cells were selected
        // before hiding.
        assertEquals("Hide (2)", hideButton().text.toString())
        tap(hideButton())
        // Hiding finishes in the background; the toast that reports 2 of 2 is the signal that it
        // is done.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Hidden 2 of 2 items" }
        return files
    }

    /** The vault's folders of a tab, back on the vault screen. */
    private fun vaultFolders(position: Int): RecyclerView {
        // From an album's grid this pops the album details and albums screens to get back to the
        // vault.
        while (navController().currentDestination!!.id != R.id.vaultFragment) back()
        // Position 0 is the Images tab and 1 is Videos, the tabs the hide tests check.
        return tab(current() as VaultFragment, position, R.id.rvCategories)
    }

    /** A folder's contents, opened with a tap on its card in the vault. */
    private fun openFolder(folders: RecyclerView, name: String, items: Int): RecyclerView {
        waitUntil { folders.childCount > 0 }
        tapCard(folders, name)
        assertEquals(R.id.vaultContentsFragment, navController().currentDestination!!.id)
        val grid = current().requireView().findViewById<RecyclerView>(R.id.rvVaultContents)!!
        waitUntil { grid.childCount == items }
        return grid
    }

    @Test
    fun albumsListTheImageAndVideoBucketsOfMediaStore() {
        grantAllFilesAccess()
        addMedia("images", "DCIM/Camera", "a.jpg")
        addMedia("images", "DCIM/Camera", "b.jpg")
        addMedia("images", "Pictures/Trips", "c.jpg")
        addMedia("video", "Movies", "d.mp4")
        val albums = openAlbums()
        val images = tab(albums, 0, R.id.rvImageAlbums)
        // Two buckets come from three images: Camera holds two and Trips one.
        waitUntil { cards(images).size == 2 }
        // Compared as a set, so the order of the cards is not fixed.
        assertEquals(setOf("Camera 2", "Trips 1"), cards(images).toSet())
        val videos = tab(albums, 1, R.id.rvVideoAlbums)
        // Movies is the only video bucket, so a list comparison is safe here.
        waitUntil { cards(videos).isNotEmpty() }
        assertEquals(listOf("Movies 1"), cards(videos))
    }

    @Test
    fun withoutAllFilesAccessTheVaultButtonsDialogGrantsOrDismisses() {
        launchHome()
        tap((current() as MainFragment).binding.btnVault)
        // Without all-files access, Vault stays on home and opens the dialog instead.
        assertEquals(R.id.mainFragment, navController().currentDestination!!.id)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        // Drops whatever the activity started earlier, so the null check below sees only what Not
        // now started.
        shadowOf(activity).clearNextStartedActivities()
        tap(dialog.findViewById<View>(R.id.btnNotNow)!!)
        assertFalse(dialog.isShowing)
        // Not now only closes the dialog: no settings screen is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        tap((current() as MainFragment).binding.btnVault)
        // The same dialog object is shown again by the second tap.
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.btnGrant)!!)
        // Grant starts the system's all-files-access screen for this app with
        // startActivityForResult, its data being package:<package name>.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun withoutAllFilesAccessTheAlbumsOpenItsSettingsAndLoadOnceGranted() {
        addMedia("images", "DCIM/Camera", "a.jpg")
        launchHome()
        // Navigates straight to the albums, past the vault button, which would only show the
        // dialog.
        navController().navigate(R.id.AlbumsFragment)
        idle()
        val images = tab(current(), 0, R.id.rvImageAlbums)
        // The albums screen asks for access asynchronously, so the test waits for its toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please grant storage permission...", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // Nothing is listed while access is missing, even though a.jpg is in MediaStore.
        assertEquals(0, images.childCount)

        grantAllFilesAccess()
        // Grants first, then delivers RESULT_OK for the settings intent, as a return from the
        // settings screen would; the albums then load.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        waitUntil { cards(images).isNotEmpty() }
        assertEquals(listOf("Camera 1"), cards(images))
    }

    @Test
    fun hidingTwoImagesMovesThemIntoTheVaultFolderAndOutOfMediaStore() {
        val (a, b, c) = hideTwoOfThree()
        assertEquals(listOf(c.absolutePath), mediaStore("images"))
        assertFalse(a.exists() || b.exists())
        val hidden = listOf(File(vault, "Images/Camera/a.jpg"), File(vault, "Images/Camera/b.jpg"))
        assertEquals(listOf("pixels of a.jpg", "pixels of b.jpg"), hidden.map { it.readText() })
        // Each index entry pairs an original path with its vault path. The entries are compared as
        // a set, so their order is not checked.
        assertEquals(setOf(a.absolutePath to hidden[0].absolutePath, b.absolutePath to hidden[1].absolutePath),
            backupInfo().map { it.originalPath to it.backupPath }.toSet())

        // The vault's Images tab lists the folder, and the folder its two hidden files.
        val folders = vaultFolders(0)
        waitUntil { cards(folders).isNotEmpty() }
        assertEquals(listOf("Camera 2"), cards(folders))
        // The folder must show the two hidden files, not the three of the album.
        openFolder(folders, "Camera", 2)
    }

    @Test
    fun hideWithNothingSelectedDoesNothing() {
        grantAllFilesAccess()
        val a = addMedia("images", "DCIM/Camera", "a.jpg")
        openAlbum(openAlbums(), 0, R.id.rvImageAlbums, "Camera", 1)
        // Hide with an empty selection must neither show a dialog, nor touch MediaStore, nor
        // create the vault folder.
        tap(hideButton())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(listOf(a.absolutePath), mediaStore("images"))
        assertFalse(vault.exists())
    }

    @Test
    fun unhidingOneFilePutsItBackIntoMediaStoreAndDropsItsBackup() {
        val (a, b, c) = hideTwoOfThree()
        val grid = openFolder(vaultFolders(0), "Camera", 2)
        val unhide = current().requireView().findViewById<TextView>(R.id.btnUnhide)!!
        // A long press selects the first file and makes the Unhide button visible.
        grid.getChildAt(0).performLongClick()
        idle()
        assertEquals(View.VISIBLE, unhide.visibility)
        // The file to restore is taken from the adapter's selection rather than assumed from the
        // grid's order, and its index entry gives the original path.
        val restored = backupInfo().single { it.backupPath == (grid.adapter as app.applock.ui.VideoAlbumsAdapter).getSelectedItems().single().let { f -> (f as File).absolutePath } }
        tap(unhide)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Restored 1 of 1 items" }
        // Whichever of a and b was not restored must still be hidden.
        val kept = listOf(a, b).single { it.absolutePath != restored.originalPath }
        // The restored file's row is back in MediaStore beside c.jpg, under its original path.
        assertEquals(setOf(c.absolutePath, restored.originalPath), mediaStore("images").toSet())
        assertTrue(File(restored.originalPath).exists())
        assertFalse(File(restored.backupPath).exists())
        // Only the restored file's entry leaves the index; the other stays.
        assertEquals(listOf(kept.absolutePath), backupInfo().map { it.originalPath })
        // The folder's grid shrinks to the one file still hidden.
        waitUntil { grid.childCount == 1 }
    }

    @Test
    fun aHiddenImageOpensInTheViewer() {
        hideTwoOfThree()
        val grid = openFolder(vaultFolders(0), "Camera", 2)
        grid.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.imageViewerFragment, navController().currentDestination!!.id)
        // The viewer gets the vault copy's path in its file_path argument, not the original path.
        val path = navController().currentBackStackEntry!!.arguments!!.getString("file_path")!!
        assertTrue(path.startsWith(File(vault, "Images/Camera").absolutePath))
    }

    @Test
    fun tappingAnAlbumImageOpensItInTheViewer() {
        grantAllFilesAccess()
        val a = addMedia("images", "DCIM/Camera", "a.jpg")
        val grid = openAlbum(openAlbums(), 0, R.id.rvImageAlbums, "Camera", 1)
        grid.getChildAt(0).performClick()
        // Navigation from an album cell happens later, so the test waits for the destination.
        waitUntil { navController().currentDestination!!.id == R.id.imageQuickActionsFragment }
        assertEquals(a.absolutePath, navController().currentBackStackEntry!!.arguments!!.getString("file_path"))
        // The destination imageQuickActionsFragment shows an ImageViewerFragment.
        assertTrue(current() is com.example.applock20.ui.fragments.features.vault.ImageViewerFragment)
    }

    @Test
    fun hidingVideosMovesThemIntoTheVideosTab() {
        grantAllFilesAccess()
        val videos = listOf("d.mp4", "e.mp4").map { addMedia("video", "Movies", it) }
        val grid = openAlbum(openAlbums(), 1, R.id.rvVideoAlbums, "Movies", 2)
        grid.getChildAt(0).performLongClick()
        idle()
        // The long press alone selects one video; the tap below adds the second.
        assertEquals("Hide (1)", hideButton().text.toString())
        grid.getChildAt(1).performClick()
        idle()
        assertEquals("Hide (2)", hideButton().text.toString())
        tap(hideButton())
        waitUntil { ShadowToast.getTextOfLatestToast() == "Hidden 2 of 2 items" }
        // Both video rows are gone from MediaStore.
        assertEquals(emptyList<String>(), mediaStore("video"))
        // Videos are kept under Videos/<album>, apart from images.
        assertEquals(videos.map { File(vault, "Videos/Movies/" + it.name).absolutePath }.toSet(),
            backupInfo().map { it.backupPath }.toSet())
        val folders = vaultFolders(1)
        waitUntil { cards(folders).isNotEmpty() }
        assertEquals(listOf("Movies 2"), cards(folders))
    }

    @Test
    fun selectingVaultFoldersShowsDeleteAndBackLeavesTheSelection() {
        grantAllFilesAccess()
        addMedia("images", "DCIM/Camera", "a.jpg")
        addMedia("images", "Pictures/Trips", "b.jpg")
        val albums = openAlbums()
        for (album in listOf("Camera", "Trips")) {
            // Each album is opened from the same albums screen, and one image is hidden from each,
            // so the vault ends up with two folders.
            val grid = openAlbum(albums, 0, R.id.rvImageAlbums, album, 1)
            grid.getChildAt(0).performLongClick()
            idle()
            tap(hideButton())
            waitUntil { ShadowToast.getTextOfLatestToast() == "Hidden 1 of 1 items" }
            // Without the reset, the second wait would find the first hide's identical toast and
            // go on before the second hide finished.
            ShadowToast.reset()
            // Back from the album grid to the albums screen for the next album.
            back()
        }
        val folders = vaultFolders(0)
        waitUntil { cards(folders).size == 2 }
        val delete = current().requireView().findViewById<View>(R.id.imgDelete)!!
        val radio = { i: Int -> folders.getChildAt(i).findViewById<android.widget.RadioButton>(R.id.radioSelection)!! }
        folders.getChildAt(0).performLongClick()
        // The long press selects folder 0, and the delete button shows once the selection is not
        // empty.
        waitUntil { delete.visibility == View.VISIBLE }
        // In selection mode a tap toggles a folder instead of opening it.
        folders.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(true, true), listOf(radio(0).isChecked, radio(1).isChecked))
        folders.getChildAt(0).performClick()
        idle()
        // A second tap on folder 0 clears its check and leaves folder 1 checked, still without
        // leaving the vault screen.
        assertEquals(listOf(false, true), listOf(radio(0).isChecked, radio(1).isChecked))
        assertEquals(R.id.vaultFragment, navController().currentDestination!!.id)
        // Back leaves selection mode and empties the selection, which hides delete again.
        back()
        waitUntil { delete.visibility == View.GONE }
        assertEquals(R.id.vaultFragment, navController().currentDestination!!.id)
        // The radio buttons hide when selection mode ends.
        assertEquals(View.GONE, radio(1).visibility)
    }

    @Test
    fun unhideWithNothingSelectedDoesNothing() {
        hideTwoOfThree()
        openFolder(vaultFolders(0), "Camera", 2)
        // hideTwoOfThree may have shown dialogs, so the test counts them first and checks that
        // Unhide with no selection adds none.
        val shown = ShadowDialog.getShownDialogs().size
        tap(current().requireView().findViewById<View>(R.id.btnUnhide)!!)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // Both index entries remain, so nothing was restored.
        assertEquals(2, backupInfo().size)
    }
}
