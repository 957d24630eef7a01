/*
 * Seeds two fixed profiles, each a name, description, tag and list of package names, through the
 * store's DAO, and uses a SharedPreferences flag so that later invocations return before saving
 * anything.
 */
package app.seed

import android.content.SharedPreferences
import androidx.core.content.edit
import com.example.applock20.data.model.Profiles

// Stores the default Guest and Kids profiles once, on the first app launch
class SeedProfilesCoroutine(private val store: ProfileStore) {
    suspend operator fun invoke() {
        val guest = Profiles(
            0,
            "Guest",
            "Guests are not allowed to access the following apps",
            "GUEST",
            listOf(
                "com.whatsapp",
                "com.google.chrome",
                "com.google.android.gm", // gmail
                "com.sec.android.gallery3d",
                "com.miui.gallery",
                "com.google.android.apps.photos",
                "com.oneplus.gallery",
                "com.coloros.gallery3d",
                "com.android.vending", // google play store
                "com.google.android.contacts",
                "com.android.settings",
            )
        )

        val kids = Profiles(
            0,
            "Kids",
            "Protect your social accounts",
            "KIDS",
            listOf(
                "com.whatsapp",
                "com.google.chrome",
                "com.google.android.gm", // gmail
                "com.supercell.clashofclans",
                "com.google.android.youtube",
                "com.snapchat.android",
                "com.instagram.android",
                "com.facebook.katana",
                "com.google.android.apps.messaging",
                "com.android.chrome",
                "com.android.vending" // google play store
            )
        )

        val defaultProfiles = listOf(guest, kids)

        // True means seeding already ran; on a fresh install the key is absent, so the false
        // default lets seeding proceed.
        val firstTimeAppOpen = store.settings.sharedPreferences.getBoolean("firstTimeAppOpen", false)

        if (firstTimeAppOpen) return

        // Saves run in list order, Guest first and then Kids.
        defaultProfiles.forEach {
            store.dao.saveProfile(it)
        }

        val preferences: SharedPreferences = store.settings.sharedPreferences
        // Set only after every save returns, so if a save throws, the flag stays false and the
        // next invocation seeds again.
        preferences.edit { putBoolean("firstTimeAppOpen", true) }
    }
}
