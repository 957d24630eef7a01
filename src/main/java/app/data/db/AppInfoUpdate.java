/*
 * Room adapter whose statement depends on kind: kind 0 updates a full AppsInfo row, and any other
 * kind deletes a Profile row by id. Room calls createQuery to compile the statement and then bind
 * once for each entity, so the placeholder positions in bind have to match the SQL text.
 */
package app.data.db;

import com.example.applock20.data.model.Profiles;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.DbAppsInfo;

public final class AppInfoUpdate extends EntityDeletionOrUpdateAdapter {
    // 0: updates an AppsInfo row; otherwise deletes a Profile row
    public final int kind;

    public AppInfoUpdate(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind != 0) {
            return "DELETE FROM `Profile` WHERE `id` = ?";
        }
        // Twelve placeholders set the columns and the thirteenth feeds WHERE, so the row is found
        // by the entity's id.
        return "UPDATE `AppsInfo` SET `id` = ?,`name` = ?,`packageName` = ?,`versionName` = ?,`versionCode` = ?,`installDateFormatted` = ?,`lastUpdateDateFormatted` = ?,`appCategory` = ?,`isSystemApp` = ?,`isAppDeleted` = ?,`isAppLocked` = ?,`appLockedTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        if (this.kind != 0) {
            // Only the id is needed for the delete; the entity must be a Profiles here, or the
            // cast throws.
            stmt.bindLong(1, ((Profiles) entity).getId());
        } else {
            DbAppsInfo appsInfo = (DbAppsInfo) entity;
            stmt.bindLong(1, appsInfo.id);
            stmt.bindString(2, appsInfo.name);
            stmt.bindString(3, appsInfo.packageName);
            stmt.bindString(4, appsInfo.versionName);
            stmt.bindLong(5, appsInfo.versionCode);
            stmt.bindString(6, appsInfo.installDateFormatted);
            stmt.bindString(7, appsInfo.lastUpdateDateFormatted);
            stmt.bindString(8, appsInfo.appCategory);
            // Booleans are written as 1 or 0, which AppInfoQuery reads back with a non-zero test.
            stmt.bindLong(9, appsInfo.isSystemApp ? 1L : 0L);
            stmt.bindLong(10, appsInfo.isAppDeleted ? 1L : 0L);
            stmt.bindLong(11, !appsInfo.isAppLocked ? 0 : 1);
            stmt.bindLong(12, appsInfo.appLockedTime);
            // The id is bound a second time for the WHERE clause; an id that matches no row
            // updates nothing.
            stmt.bindLong(13, appsInfo.id);
        }
    }
}
