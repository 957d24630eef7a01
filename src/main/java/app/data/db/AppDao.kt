/*
 * Gives coroutine access to the Profile table. Reads come back as a Flow and writes run as single
 * suspend calls. The statement work is done by adapter and callable classes, which receive this
 * DAO and share its RoomDatabase.
 */
package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.example.applock20.data.model.Profiles
import kotlinx.coroutines.flow.Flow

/**
 * Room's generated DAO for the Profile table, written by hand in the shape the other generated
 * classes of this package call (R8 merged the DAO interface into its implementation).
 */
@Suppress("UNCHECKED_CAST")
class AppDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val upsertAdapter = EntityUpsertionAdapter(
        ProfileInsert(this, database) as EntityInsertionAdapter<Profiles>,
        ProfileUpdate(this, database) as EntityDeletionOrUpdateAdapter<Profiles>
    )

    @JvmField
    val deleteAdapter = AppInfoUpdate(database, 1)

    fun getProfiles(): Flow<List<Profiles>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Profile", 0)
        // createFlow watches the Profile table, so the flow emits the whole table again after any
        // write to it. false runs the query outside a transaction.
        return CoroutinesRoom.createFlow(database, false, arrayOf("Profile"), ProfileCallable(1, this, query)) as Flow<List<Profiles>>
    }

    suspend fun saveProfile(profile: Profiles) {
        // true runs the work inside a transaction. The last argument is the only difference
        // between saving and deleting: 1 here, 0 in deleteProfile.
        CoroutinesRoom.execute(database, true, ProfileSave(this, profile, 1))
    }

    suspend fun deleteProfile(profile: Profiles) {
        CoroutinesRoom.execute(database, true, ProfileSave(this, profile, 0))
    }
}
