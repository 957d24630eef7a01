/*
 * Builds MainActivity, opens the junk cleaner at its graph destination and calls
 * collectJunkFiles() directly on the fragment. The result is checked against files made in the
 * cache directory beforehand: a file in a cache subfolder and an empty cache folder must both be
 * listed, and the folder holding the file must not.
 */
package com.example.applock20.junk

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.example.applock20.R
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.features.junk_cleaner.JunkCleanerFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkCleanerTest {
    @Test
    fun openedAtItsDestinationItCollectsTheFilesAndEmptyFoldersLeftInTheCache() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The parent folder must exist before writeText can create the file.
        val leftover = File(cache, "downloads/leftover.tmp").apply { parentFile!!.mkdirs(); writeText("junk") }
        val emptyFolder = File(cache, "thumbnails").apply { mkdirs() }

        // No action leads to the screen: it is opened at its destination in the graph.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A second of virtual time lets the splash start before the test navigates away from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment
        host.navController.navigate(R.id.junkCleanerFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the destination just opened.
        val cleaner = host.childFragmentManager.primaryNavigationFragment as JunkCleanerFragment

        val junk = cleaner.collectJunkFiles()
        assertTrue(junk.containsAll(listOf(leftover, emptyFolder)))
        // A folder that still holds a file is not junk itself.
        assertFalse(leftover.parentFile in junk)
    }
}
