/*
 * Checks the Room database and the preferences that the app's own singleton graph provides, under
 * Robolectric. The tests use the same component MyApp builds, so the profiles MyApp seeds at
 * start-up are already in, or on their way into, the database each test sees. Anything that
 * depends on those profiles must first wait on seededProfiles.
 */
package com.example.applock20.data

import android.content.Context
import app.data.model.DbAppsInfo
import app.di.AppComponent
import app.seed.SeedProfilesCoroutine
import com.example.applock20.MyApp
import com.example.applock20.data.db.RoomDb
import com.example.applock20.data.model.Profiles
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric gives each test a fresh application and therefore a fresh database.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private lateinit var context: Context
    private lateinit var component: AppComponent
    private lateinit var db: RoomDb

    @Before
    fun openDatabase() {
        context = RuntimeEnvironment.getApplication()
        // The database and the profile store of the app's own singleton graph.
        component = (context as MyApp).generatedComponent() as AppComponent
        // The same provider instance the app uses, so the app's own writes show up here.
        db = component.roomDbProvider.get()
    }

    /** MyApp seeds the default profiles on start, off the main thread: waits until it has. */
    private suspend fun seededProfiles() = withTimeout(10_000) {
        // first { } suspends until the flow emits at least two profiles; withTimeout cancels the
        // wait with an exception after 10 s.
        db.getProfileDao().getProfiles().first { it.size >= 2 }
    }

    /**
     * Id 0 lets the database assign the key; the two rows of the first test are both stored this
     * way and stay separate.
     */
    private fun app(name: String, packageName: String) =
        DbAppsInfo(0, name, packageName, "1.0", 1L, "01 Jan 2026", "01 Jan 2026", "tools", false, false, false, 0L)

    @Test
    fun appsAreStoredLockedAndCleared() = runBlocking {
        val dao = db.getAppsInfoDao()
        dao.upsert(app("Chrome", "com.android.chrome"))
        dao.upsert(app("Maps", "com.google.android.apps.maps"))

        val apps = dao.getAppsInfo().first()
        // The assertion also fixes the order: rows come back in the order they were inserted.
        assertEquals(listOf("com.android.chrome", "com.google.android.apps.maps"), apps.map { it.packageName })
        assertFalse(apps.any { it.isAppLocked })

        dao.updateAppLock(true, "com.android.chrome")
        assertTrue(dao.findByPackageName("com.android.chrome")!!.isAppLocked)
        assertFalse(dao.findByPackageName("com.google.android.apps.maps")!!.isAppLocked)
        // A package with no row gives null, not an exception.
        assertNull(dao.findByPackageName("com.example.missing"))

        dao.clearRecords()
        assertTrue(dao.getAppsInfo().first().isEmpty())
    }

    @Test
    fun upsertOfAStoredAppUpdatesItsRow() = runBlocking {
        val dao = db.getAppsInfoDao()
        dao.upsert(app("Chrome", "com.android.chrome"))
        val stored = dao.findByPackageName("com.android.chrome")!!
        // Reuses the stored id and package, so the upsert replaces that row instead of adding a
        // new one.
        dao.upsert(DbAppsInfo(stored.id, "Chrome Beta", stored.packageName, "2.0", 2L, stored.installDateFormatted,
            stored.lastUpdateDateFormatted, stored.appCategory, false, false, true, 5L))

        val apps = dao.getAppsInfo().first()
        // One row, not two, shows that the upsert replaced the row.
        assertEquals(1, apps.size)
        assertEquals("Chrome Beta", apps[0].name)
        assertTrue(apps[0].isAppLocked)
    }

    @Test
    fun profilesAreSavedUpdatedAndDeleted() = runBlocking {
        val dao = db.getProfileDao()
        seededProfiles()
        dao.saveProfile(Profiles(0, "Work", "No games", "CUSTOM", listOf("com.a", "com.b")))
        // single throws unless exactly one CUSTOM profile exists, which proves the save added only
        // one.
        val saved = dao.getProfiles().first().single { it.profileType == "CUSTOM" }
        assertEquals("Work", saved.name)
        assertEquals(listOf("com.a", "com.b"), saved.listApps)

        // copy keeps the id, so this save updates the row in place; an empty list is stored and
        // read back as empty.
        dao.saveProfile(saved.copy(name = "Office", listApps = emptyList()))
        val updated = dao.getProfiles().first().single { it.profileType == "CUSTOM" }
        assertEquals(saved.id, updated.id)
        assertEquals("Office", updated.name)
        assertEquals(emptyList<String>(), updated.listApps)

        dao.deleteProfile(updated)
        // Only the two seeded profiles remain, in this order.
        assertEquals(listOf("GUEST", "KIDS"), dao.getProfiles().first().map { it.profileType })
    }

    @Test
    fun securityQuestionIsStoredJoinedAndReadSplit() {
        val preferences = component.appPreferencesProvider.get()
        // With no stored value, the question and the answer are both empty strings.
        assertEquals(Pair("", ""), preferences.securityQuestion)

        // The stored value is the question and the answer joined by "|||"; reading it splits them
        // at that separator.
        preferences.sharedPreferences.edit().putString("security_question", "First pet?|||Rex").apply()
        assertEquals(Pair("First pet?", "Rex"), preferences.securityQuestion)
    }

    @Test
    fun defaultProfilesAreSeededOnce() = runBlocking {
        // The app has seeded once on start; another run adds nothing.
        seededProfiles()
        // Runs the seeding again through its invoke operator; the check below shows it adds no
        // duplicates.
        SeedProfilesCoroutine(component.provideProfileStoreProvider.get())()

        val profiles = db.getProfileDao().getProfiles().first()
        assertEquals(listOf("Guest" to "GUEST", "Kids" to "KIDS"), profiles.map { it.name to it.profileType })
        // The first seeded profile comes with a non-empty default app list.
        assertTrue("com.whatsapp" in profiles[0].listApps)
    }
}
