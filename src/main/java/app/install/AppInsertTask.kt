/*
 * Runs a ProfileCallable built from the service's apps DAO and the given DbAppsInfo inside one
 * Room database transaction.
 */
package app.install

import androidx.room.withTransaction
import app.data.db.ProfileCallable
import app.data.model.DbAppsInfo
import com.example.applock20.service.AppLockerService

suspend fun AppInsertTask(service: AppLockerService, filter: DbAppsInfo) {
    val dao = service.appsDao
    val statement = ProfileCallable(0, dao, filter)
    dao.database.withTransaction { statement.call() }
}
