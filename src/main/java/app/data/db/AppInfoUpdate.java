package app.data.db;

import com.example.applock20.data.model.Profiles;

import j1.j;
import j1.t_2;

import app.data.model.DbAppsInfo;

/**
 * One adapter class serves two tables; kind decides which SQL b returns and how d binds the
 * entity, so the two must stay in step.
 */
public final class AppInfoUpdate extends j {
    // 0: updates an AppsInfo row; otherwise deletes a Profile row
    public final int kind;

    public AppInfoUpdate(t_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String b() {
        // Any nonzero kind means the Profile delete, not only 1.
        if (this.kind != 0) {
            return "DELETE FROM `Profile` WHERE `id` = ?";
        }
        return "UPDATE `AppsInfo` SET `id` = ?,`name` = ?,`packageName` = ?,`versionName` = ?,`versionCode` = ?,`installDateFormatted` = ?,`lastUpdateDateFormatted` = ?,`appCategory` = ?,`isSystemApp` = ?,`isAppDeleted` = ?,`isAppLocked` = ?,`appLockedTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(p1.j stmt, Object entity) {
        if (this.kind != 0) {
            stmt.C(1, ((Profiles) entity).getId());
        } else {
            DbAppsInfo appsInfo = (DbAppsInfo) entity;
            // Bind positions follow the placeholders in b in order; index 13 binds the id again
            // for the WHERE clause.
            stmt.C(1, appsInfo.id);
            stmt.j(2, appsInfo.name);
            stmt.j(3, appsInfo.packageName);
            stmt.j(4, appsInfo.versionName);
            stmt.C(5, appsInfo.versionCode);
            stmt.j(6, appsInfo.installDateFormatted);
            stmt.j(7, appsInfo.lastUpdateDateFormatted);
            stmt.j(8, appsInfo.appCategory);
            // Booleans are written as 1 or 0 to match the nonzero check used when rows are read.
            stmt.C(9, appsInfo.isSystemApp ? 1L : 0L);
            stmt.C(10, appsInfo.isAppDeleted ? 1L : 0L);
            stmt.C(11, !appsInfo.isAppLocked ? 0 : 1);
            stmt.C(12, appsInfo.appLockedTime);
            stmt.C(13, appsInfo.id);
        }
    }
}
