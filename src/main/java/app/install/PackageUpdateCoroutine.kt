/*
 * Runs an AppLockUpdate with the flag true for the given package name inside one Room database
 * transaction.
 */
package app.install

import androidx.room.withTransaction
import app.data.db.AppLockUpdate
import com.example.applock20.service.AppLockerService

suspend fun PackageUpdateCoroutine(service: AppLockerService, packageName: String) {
    val dao = service.appsDao
    val statement = AppLockUpdate(dao, true, packageName)
    dao.database.withTransaction { statement.call() }
}
