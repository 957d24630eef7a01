/*
 * Drives the intruder selfie feature through the real MainActivity under Robolectric, from home's
 * button to the switch, the gallery and a selfie's detail. setUp stores preferences, grants
 * permissions and registers a camera. It then builds the activity and jumps from the splash to
 * home, so every test starts on MainFragment with the lateinit activity already set. The helpers
 * build on each other: screen() reads the nav host's current fragment, and tap() clicks and then
 * idles. openIntruderSelfie() and openGallery() navigate and assert the destination before
 * returning the screen. selfies() writes files straight into the app's folder, and
 * mediaStoreFiles() must be called before a save so the copied bytes are captured.
 */
package com.example.applock20.intruder

import android.Manifest
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.model.DbAppsInfo
import app.di.AppComponent
import bindings.ImageDetailBinding
import com.example.applock20.MyApp
import com.example.applock20.R
import com.example.applock20.waitUntil
import com.example.applock20.service.AppLockerService
import com.example.applock20.ui.activity.MainActivity
import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment
import com.example.applock20.ui.fragments.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration

/**
 * The intruder selfie screens as the user reaches them from home's Intruder Selfie button: the
 * switch and the attempts, the gallery of the selfies in the app's folder, and a selfie's detail.
 */
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class IntruderSelfieTest {
    /**
     * The cast gives access to generatedComponent(), from which both the preferences and the Room
     * database are taken.
     */
    private val app = RuntimeEnvironment.getApplication() as MyApp
    /**
     * A getter, so each read goes back through the component's provider and sees the same shared
     * preferences the screens write.
     */
    private val prefs get() = (app.generatedComponent() as AppComponent).appPreferencesProvider.get().sharedPreferences
    /**
     * The folder that selfies() fills and that the wrong-attempts test counts; the gallery's rows
     * are checked against its files.
     */
    private val selfieDir get() = File(app.filesDir, "Intruder Selfies")
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // commit() writes synchronously, so both flags are stored before the activity is built.
        prefs.edit().putBoolean("app_lock", false).putBoolean("isFirstLaunch", false).commit()
        // Home's own permission walk-through is done, so the only permission asked here is the camera.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Usage access and overlay drawing are allowed as well; the lock service built in the
        // wrong-attempts test reads usage events and shows its overlay.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        // The camera feature plus camera "0" lets the switch turn on; the no-camera test removes
        // "0" to reach the other branch.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // setup() takes the activity through create, start and resume. The 1000 ms idle lets the
        // splash's first work run, and then the test moves on through the splash's own action
        // instead of waiting the splash out.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        navController().navigate(R.id.action_splashFragment_to_mainFragment)
        idle()
    }

    /** Lets the main looper run, by default past the 700 ms guard of the screens' click listeners. */
    private fun idle(ms: Long = 800) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The nav graph is hosted in R.id.list_container, so that fragment's navController is the one
     * the screens navigate with.
     */
    private fun navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment).navController

    /**
     * Erasure makes the cast to T unchecked here, so a wrong T fails with a ClassCastException
     * only where the caller uses the result as its type.
     */
    private fun <T : Fragment> screen(): T {
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentById(R.id.list_container)!!
            .childFragmentManager.primaryNavigationFragment as T
    }

    private fun tap(view: View) {
        // Each click is followed by an idle, so a test can tap again at once without the next
        // click landing inside the guard.
        view.performClick()
        idle()
    }

    /** Selfie files as the lock service leaves them, oldest first. */
    private fun selfies(count: Int): List<File> {
        // mkdirs() just returns false when the folder already exists, so calling selfies() again
        // does no harm.
        selfieDir.mkdirs()
        // Each file holds one byte equal to its index and is stamped a minute later than the one
        // before. For count 3, file 1 gets 1_700_000_060_000 and file 3 gets 1_700_000_180_000.
        // The byte lets a copy be matched to its source by content.
        return (1..count).map { i ->
            File(selfieDir, "intruder_selfie_$i.jpg").apply { writeBytes(byteArrayOf(i.toByte())); setLastModified(1_700_000_000_000L + i * 60_000L) }
        }
    }

    /**
     * The destination is asserted first, so a failed navigation shows as a wrong id rather than as
     * a cast failure inside screen().
     */
    private fun openIntruderSelfie(): IntruderSelfieFragment {
        tap(screen<MainFragment>().binding.btnIntruderSelfie)
        assertEquals(R.id.intruderSelfieFragment, navController().currentDestination!!.id)
        return screen()
    }

    /** Opens the gallery from the intruder selfie screen and waits for its list. */
    private fun openGallery(rows: Int): IntrudersGalleryFragment {
        // Tapping the options container leads from the switch screen into the gallery, whose
        // destination id is R.id.intruderFragment.
        tap(openIntruderSelfie().binding.optionsContainer)
        assertEquals(R.id.intruderFragment, navController().currentDestination!!.id)
        val gallery = screen<IntrudersGalleryFragment>()
        // rows must equal the number of files written. The wait polls because the rows are not in
        // the list right after navigation.
        waitUntil(50) { list(gallery).childCount == rows }
        return gallery
    }

    private fun list(gallery: IntrudersGalleryFragment): RecyclerView = gallery.binding.recyclerView


    /**
     * The switch gets a down touch and an up touch at (1, 1) rather than performClick(); each
     * obtained event is recycled once it has been dispatched.
     */
    private fun toggle(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, 1f, 1f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /**
     * With camera permission granted, turning the switch on stores capture_intruder_selfie and
     * starts AppLockerService. Attempts start at 1, and tapping radio3 stores 3. Tapping title5, a
     * label rather than a radio, still stores 5 and leaves only the fifth radio checked.
     */
    @Test
    fun theSwitchTurnsCaptureOnAndTheChosenAttemptsAreStored() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val selfie = openIntruderSelfie()
        assertFalse(selfie.binding.switchView.checked)
        toggle(selfie.binding.switchView)
        assertTrue(prefs.getBoolean("capture_intruder_selfie", false))
        assertEquals(AppLockerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val options = selfie.binding.attemptOptions
        assertTrue(options.radio1.isChecked)
        tap(options.radio3)
        assertEquals(3, prefs.getInt("intruder_selfie_wrong_attempt_count", 1))
        tap(options.title5)
        assertEquals(5, prefs.getInt("intruder_selfie_wrong_attempt_count", 1))
        assertEquals(listOf(false, false, false, false, true), selfie.radios.map { it.isChecked })
    }

    /**
     * Covers the two ways the switch refuses. With no camera it shows a toast and stays off. With
     * a camera but no CAMERA permission it requests the permission, and the switch and the
     * preference stay off.
     */
    @Test
    fun withoutACameraTheSwitchStaysOffAndWithoutPermissionItAsksForIt() {
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        cameras.removeCamera("0")
        val selfie = openIntruderSelfie()
        toggle(selfie.binding.switchView)
        assertEquals("No camera found!", ShadowToast.getTextOfLatestToast())
        assertFalse(selfie.binding.switchView.checked)

        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        toggle(selfie.binding.switchView)
        assertFalse(selfie.binding.switchView.checked)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertFalse(prefs.getBoolean("capture_intruder_selfie", false))

        // Robolectric records the request but never answers it, so the test grants the permission
        // and hands the result to the activity itself; only then do the switch and the preference
        // turn on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(selfie.binding.switchView.checked)
        assertTrue(prefs.getBoolean("capture_intruder_selfie", false))
    }

    /**
     * With the stored count at 2, the first wrong PIN leaves no file and the second leaves one,
     * which then shows as the gallery's single row.
     */
    @Test
    fun wrongAttemptsAtTheStoredCountLeaveASelfieThatTheGalleryLists() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val selfie = openIntruderSelfie()
        toggle(selfie.binding.switchView)
        // radio2 stores 2 as the number of wrong attempts that triggers a capture.
        tap(selfie.binding.attemptOptions.radio2)

        // The lock service, as the switch started it, with a locked app in front (the count is the
        // process's, so an earlier test's wrong attempts are cleared first).
        AppLockerService.wrongPinAttempts = 0
        // The stored PIN is 1234, so each 1111 entered below counts as a wrong attempt.
        prefs.edit().putString("pwd_type", "PIN").putString("pin_lock", "1234").apply()
        val component = app.generatedComponent() as AppComponent
        // One row for com.locked.app, which the service must load into lockedApps before the app
        // in front can be matched.
        runBlocking { component.roomDbProvider.get().getAppsInfoDao().upsert(DbAppsInfo(0, "Locked", "com.locked.app", "1.0", 1L, "", "", "NORMAL", false, false, true, 0L)) }
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(AppLockerService::class.java).create().startCommand(0, 1).get()
        waitUntil(50) { service.lockedApps.isNotEmpty() }
        // A resumed event stamped one millisecond in the past puts com.locked.app in front, which
        // brings up the overlay the keys are pressed on.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent("com.locked.app", System.currentTimeMillis() - 1, UsageEvents.Event.ACTIVITY_RESUMED)
        waitUntil(50) { service.overlayShowing }
        // Round 0 expects no file after the first wrong PIN, and round 1 expects one file after
        // the second, so the capture comes only when the count reaches 2. idle(0) runs the queued
        // work without moving the clock.
        repeat(2) {
            "1111".forEach { digit -> service.settingsBinding.rootView.findViewById<View>(pinKeys[digit - '0'])!!.performClick() }
            idle(0)
            assertEquals(it, selfieDir.listFiles().orEmpty().size)
        }

        tap(selfie.binding.optionsContainer)
        val gallery = screen<IntrudersGalleryFragment>()
        waitUntil(50) { list(gallery).childCount == 1 }
    }

    /**
     * Indexed by digit value, so digit - '0' picks the key: '1' - '0' is 1, which gives R.id.btn1.
     */
    private val pinKeys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)

    /**
     * With nothing selected, save and delete only show a hint toast. Back then leaves the gallery
     * for the switch screen without showing any dialog.
     */
    @Test
    fun galleryListsTheSelfiesAndNothingSelectedGivesTheHints() {
        selfies(2)
        val gallery = openGallery(2)
        tap(gallery.binding.imgSave)
        assertEquals("Select selfies to save by long press.", ShadowToast.getTextOfLatestToast())
        tap(gallery.binding.imgDelete)
        assertEquals("Select selfies to delete by long press.", ShadowToast.getTextOfLatestToast())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.intruderSelfieFragment, navController().currentDestination!!.id)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun selectOneAndDeleteRemovesOnlyIt() {
        val (first, second) = selfies(2)
        val gallery = openGallery(2)
        // A long press on a row starts selection mode, which is when the delete button becomes
        // visible.
        list(gallery).getChildAt(0).performLongClick()
        idle()
        assertEquals(View.VISIBLE, gallery.binding.imgDelete.visibility)
        tap(gallery.binding.imgDelete)
        // Tapping the dialog's headerView confirms the delete.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.headerView)!!)
        waitUntil(50) { list(gallery).childCount == 1 }
        // Only the count is checked, not which file was removed, since this test does not pin the
        // row order.
        assertEquals(1, listOf(first, second).count { it.exists() })
    }

    /** The bytes written to each new MediaStore row (Robolectric numbers the inserted rows from 1). */
    private fun mediaStoreFiles(): List<ByteArrayOutputStream> = (1..3).map { id ->
        ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), it) }
    }

    /**
     * A long press selects row 0, and a plain tap in selection mode adds row 2. So exactly two
     * rows are inserted, both JPEGs with .jpg names.
     */
    @Test
    fun saveInsertsOneMediaStoreRowPerSelectedFile() {
        val files = selfies(3)
        val written = mediaStoreFiles()
        val gallery = openGallery(3)
        list(gallery).getChildAt(0).performLongClick()
        tap(list(gallery).getChildAt(2))
        tap(gallery.binding.imgSave)
        waitUntil(50) { ShadowToast.getTextOfLatestToast() == "Selfies saved successfully!" }
        val rows = shadowOf(app.contentResolver).insertStatements.map { it.contentValues }
        assertEquals(2, rows.size)
        assertTrue(rows.all { it.getAsString(MediaStore.MediaColumns.MIME_TYPE) == "image/jpeg" && it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg") })
        // Files 0 and 2 hold bytes 1 and 3. Both sides are sorted by that byte because the order
        // of the two inserts is not asserted. The list keeps 3 rows, since saving copies the files
        // and deletes nothing.
        assertEquals(listOf(files[0].readBytes().toList(), files[2].readBytes().toList()).sortedBy { it[0] }, written.take(2).map { it.toByteArray().toList() }.sortedBy { it[0] })
        assertEquals(3, list(gallery).childCount)
    }

    /**
     * The first back only clears the selection, hiding save while staying in the gallery; the
     * second back leaves the gallery.
     */
    @Test
    fun backLeavesSelectionModeFirstThenTheGallery() {
        selfies(2)
        val gallery = openGallery(2)
        list(gallery).getChildAt(1).performLongClick()
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(View.GONE, gallery.binding.imgSave.visibility)
        assertEquals(R.id.intruderFragment, navController().currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.intruderSelfieFragment, navController().currentDestination!!.id)
    }

    @Test
    fun theDetailsSaveCopiesTheSelfieToPictures() {
        val (only) = selfies(1)
        val written = mediaStoreFiles()
        tap(list(openGallery(1)).getChildAt(0))
        // The binding is cast to ImageDetailBinding to reach its save button.
        tap((screen<ImageDetailFragment>().binding as ImageDetailBinding).imgSave)
        waitUntil(50) { ShadowToast.getTextOfLatestToast() == "Selfies saved successfully!" }
        val row = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // The inserted row is named after the file, and written[0], the stream for row 1, holds
        // the file's bytes.
        assertEquals("intruder_selfie_1.jpg", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(only.readBytes().toList(), written[0].toByteArray().toList())
    }

    @Test
    fun theDetailsDeleteRemovesTheFileAndGoesBack() {
        val (only) = selfies(1)
        val gallery = openGallery(1)
        tap(list(gallery).getChildAt(0))
        val detail = screen<ImageDetailFragment>().binding as ImageDetailBinding
        assertTrue(detail.txtDate.text.isNotEmpty())
        tap(detail.imgDelete)
        // Confirming the dialog deletes the file and returns to the gallery.
        tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.headerView)!!)
        assertFalse(only.exists())
        assertEquals(R.id.intruderFragment, navController().currentDestination!!.id)
    }
}
