/*
 * Reads and writes the AppsInfo table. It offers a lookup by package name, a Flow of every row, an
 * upsert, a lock-flag update and a full clear. Writes run inside a transaction through
 * CoroutinesRoom.execute. Reusable SQL is held in shared statements and adapters as fields, and
 * the callable classes receive this DAO to reach them.
 */
package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.model.DbAppsInfo
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's generated DAO for the AppsInfo table, written by hand in the shape the other generated
 * classes of this package call (R8 merged the DAO interface into its implementation; kind is the
 * merge tag RoomDb_Impl passes and has no use here).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class Dao(@JvmField val database: RoomDatabase, kind: Int) {
    @JvmField
    val upsertAdapter = EntityUpsertionAdapter(AppsInfoInsert(database), AppInfoUpdate(database, 0) as EntityDeletionOrUpdateAdapter<DbAppsInfo>)

    @JvmField
    val lockAllStatement: SharedSQLiteStatement = Statement(database, "UPDATE AppsInfo SET isAppLocked = ? WHERE packageName = ?")

    @JvmField
    val lockPackageStatement: SharedSQLiteStatement = Statement(database, "UPDATE AppsInfo SET isAppLocked = ? WHERE packageName = ?")

    @JvmField
    val clearStatement: SharedSQLiteStatement = Statement(database, "DELETE FROM AppsInfo")

    suspend fun findByPackageName(packageName: String): DbAppsInfo? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsInfo WHERE packageName = ?", 1)
        query.bindString(1, packageName)
        // Returns null when no row has that package name. The cancellation signal lets coroutine
        // cancellation stop the running query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), AppInfoQuery(this, query, 0)) as DbAppsInfo?
    }

    fun getAppsInfo(): Flow<List<DbAppsInfo>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AppsInfo", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("AppsInfo"), AppInfoQuery(this, query, 1)) as Flow<List<DbAppsInfo>>
    }

    suspend fun upsert(app: DbAppsInfo) {
        CoroutinesRoom.execute(database, true, ProfileCallable(0, this, app))
    }

    suspend fun updateAppLock(isLocked: Boolean, packageName: String) {
        CoroutinesRoom.execute(database, true, AppLockUpdate(this, isLocked, packageName))
    }

    suspend fun clearRecords() {
        CoroutinesRoom.execute(database, true, Callable {
            // acquire hands out the shared compiled statement and release returns it. The outer
            // finally gives it back even when the transaction throws, so later calls can reuse it
            // instead of compiling a new one.
            val statement = clearStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // The transaction is marked successful only after the delete, so an exception
                    // leaves endTransaction to roll it back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                clearStatement.release(statement)
            }
        })
    }

    private class Statement(database: RoomDatabase, private val sql: String) : SharedSQLiteStatement(database) {
        override fun createQuery() = sql
    }

    /** Insert half of the AppsInfo upsert; an id of 0 gets a new generated id. */
    private class AppsInfoInsert(database: RoomDatabase) : EntityInsertionAdapter<DbAppsInfo>(database) {
        override fun createQuery() =
            "INSERT INTO `AppsInfo` (`id`,`name`,`packageName`,`versionName`,`versionCode`,`installDateFormatted`,`lastUpdateDateFormatted`,`appCategory`,`isSystemApp`,`isAppDeleted`,`isAppLocked`,`appLockedTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DbAppsInfo) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.packageName)
            statement.bindString(4, entity.versionName)
            statement.bindLong(5, entity.versionCode)
            statement.bindString(6, entity.installDateFormatted)
            statement.bindString(7, entity.lastUpdateDateFormatted)
            statement.bindString(8, entity.appCategory)
            // Booleans are stored as the integers 1 and 0.
            statement.bindLong(9, if (entity.isSystemApp) 1L else 0L)
            statement.bindLong(10, if (entity.isAppDeleted) 1L else 0L)
            statement.bindLong(11, if (entity.isAppLocked) 1L else 0L)
            statement.bindLong(12, entity.appLockedTime)
        }
    }
}
