package com.example.applock20.vault

import android.content.ContentValues
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.features.vault.albums.AlbumsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.AppOpsManager
import android.os.Process
import android.app.Activity
import android.provider.Settings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

// A tall screen, so that every row of the lists is laid out.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class VaultTest {
    private val app: MyApp = RuntimeEnvironment.getApplication() as MyApp
    private val prefs get() = (app.generatedComponent() as AppComponent).appPreferencesProvider.get().sharedPreferences
    private val storage get() = Environment.getExternalStorageDirectory()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // The shared volume whose access Environment.isExternalStorageManager() asks about.
        ShadowEnvironment.addExternalDir("shared")
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT)
        prefs.edit().putBoolean("app_lock", false).putBoolean("isFirstLaunch", false).commit()
    }

    /** Puts a file on shared storage and its row into MediaStore, as the camera would. */
    private fun addMedia(kind: String, folder: String, name: String) {
        val file = File(storage, "$folder/$name").apply { parentFile!!.mkdirs(); writeText("pixels of $name") }
        val uri = if (kind == "images") MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        app.contentResolver.insert(uri, ContentValues().apply {
            put("_display_name", name)
            put("relative_path", "$folder/")
            put("_data", file.absolutePath)
            put("bucket_display_name", folder.substringAfterLast('/'))
            put("title", name.substringBefore('.'))
            put("date_added", System.currentTimeMillis() / 1000)
        })
    }

    /** All-files access (its app op), as its settings screen grants it; a fresh install has the op's default. */
    private fun setAllFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    private fun grantAllFilesAccess() = setAllFilesAccess(AppOpsManager.MODE_ALLOWED)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds (the loaders and the differs work on their own threads). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(5)
        }
    }

    private fun launchHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
    }

    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    private fun current(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** The name and count of each album card in [list]. */
    private fun albums(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val card = list.getChildAt(it)
        card.findViewById<TextView>(R.id.albumName)!!.text.toString() + " " + card.findViewById<TextView>(R.id.albumItemCount)!!.text
    }

    /** The list of an albums tab, after selecting the tab with a tap. */
    private fun albumsTab(position: Int, list: Int): RecyclerView {
        val albums = current() as AlbumsFragment
        albums.binding().tabSystemAlbums.getTabAt(position)!!.view.performClick()
        idle()
        return albums.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<RecyclerView>(list)!!
    }

    @Test
    fun albumsListTheImageAndVideoBucketsOfMediaStore() {
        grantAllFilesAccess()
        addMedia("images", "DCIM/Camera", "a.jpg")
        addMedia("images", "DCIM/Camera", "b.jpg")
        addMedia("images", "Pictures/Trips", "c.jpg")
        addMedia("video", "Movies", "d.mp4")
        launchHome()
        navController().navigate(R.id.AlbumsFragment)
        idle()
        val images = albumsTab(0, R.id.rvImageAlbums)
        waitUntil { albums(images).size == 2 }
        assertEquals(setOf("Camera 2", "Trips 1"), albums(images).toSet())
        val videos = albumsTab(1, R.id.rvVideoAlbums)
        waitUntil { albums(videos).isNotEmpty() }
        assertEquals(listOf("Movies 1"), albums(videos))
    }

    @Test
    fun withoutAllFilesAccessTheAlbumsOpenItsSettingsAndLoadOnceGranted() {
        addMedia("images", "DCIM/Camera", "a.jpg")
        launchHome()
        navController().navigate(R.id.AlbumsFragment)
        idle()
        val images = albumsTab(0, R.id.rvImageAlbums)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please grant storage permission...", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        assertEquals(0, images.childCount)

        grantAllFilesAccess()
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        waitUntil { albums(images).isNotEmpty() }
        assertEquals(listOf("Camera 1"), albums(images))
    }
}
