package app.data.db;

import android.database.Cursor;

import app.data.model.DbAppsInfo;

import j1.t_2;
import j1.v_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared read for a DAO; kind picks the result shape. Kind 0 gives one DbAppsInfo or
 * null, any other kind gives a list, so callers must cast by the kind they passed.
 */
public final class AppInfoQuery implements Callable {
    // 0: single row, released after the query; 1 and 2: row lists, released on finalize
    public final int kind;
    public final AppsInfoDaoImpl dao;
    public final v_2 query;

    public AppInfoQuery(AppsInfoDaoImpl dao, v_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Only kind 0 releases the query inside call, so a kind 0 instance can run at most once;
        // the list kinds keep the query alive so the same instance can be called again.
        switch (kind) {
            case 0: {
                Cursor cursor = M1.f_2.D((t_2) dao.database, query);
                DbAppsInfo appsInfo;
                try {
                    // Column indexes are looked up by name once per call, so the query's column
                    // order can change without touching the getters below.
                    int idColumn = F.e_2.r(cursor, "id");
                    int nameColumn = F.e_2.r(cursor, "name");
                    int packageNameColumn = F.e_2.r(cursor, "packageName");
                    int versionNameColumn = F.e_2.r(cursor, "versionName");
                    int versionCodeColumn = F.e_2.r(cursor, "versionCode");
                    int installDateColumn = F.e_2.r(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = F.e_2.r(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = F.e_2.r(cursor, "appCategory");
                    int isSystemAppColumn = F.e_2.r(cursor, "isSystemApp");
                    int isAppDeletedColumn = F.e_2.r(cursor, "isAppDeleted");
                    int isAppLockedColumn = F.e_2.r(cursor, "isAppLocked");
                    int appLockedTimeColumn = F.e_2.r(cursor, "appLockedTime");
                    // Only the first row is read; any further rows from the query are ignored.
                    if (cursor.moveToFirst()) {
                        appsInfo = new DbAppsInfo(cursor.getInt(idColumn), cursor.getString(nameColumn), cursor.getString(packageNameColumn), cursor.getString(versionNameColumn), cursor.getLong(versionCodeColumn), cursor.getString(installDateColumn), cursor.getString(lastUpdateDateColumn), cursor.getString(appCategoryColumn), cursor.getInt(isSystemAppColumn) != 0, cursor.getInt(isAppDeletedColumn) != 0, cursor.getInt(isAppLockedColumn) != 0, cursor.getLong(appLockedTimeColumn));
                    } else {
                        // No row gives null rather than an exception, so callers must handle a
                        // missing app.
                        appsInfo = null;
                    }
                } finally {
                    cursor.close();
                    // Released in finally so the query is freed even when reading a row throws.
                    query.release();
                }
                return appsInfo;
            }
            case 1: {
                Cursor cursor = M1.f_2.D((t_2) dao.database, query);
                ArrayList list;
                try {
                    int idColumn = F.e_2.r(cursor, "id");
                    int nameColumn = F.e_2.r(cursor, "name");
                    int packageNameColumn = F.e_2.r(cursor, "packageName");
                    int versionNameColumn = F.e_2.r(cursor, "versionName");
                    int versionCodeColumn = F.e_2.r(cursor, "versionCode");
                    int installDateColumn = F.e_2.r(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = F.e_2.r(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = F.e_2.r(cursor, "appCategory");
                    int isSystemAppColumn = F.e_2.r(cursor, "isSystemApp");
                    int isAppDeletedColumn = F.e_2.r(cursor, "isAppDeleted");
                    int isAppLockedColumn = F.e_2.r(cursor, "isAppLocked");
                    int appLockedTimeColumn = F.e_2.r(cursor, "appLockedTime");
                    // The list is sized from the row count up front; an empty result gives an
                    // empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Boolean columns are stored as integers, and any nonzero value reads as
                        // true.
                        list.add(new DbAppsInfo(cursor.getInt(idColumn), cursor.getString(nameColumn), cursor.getString(packageNameColumn), cursor.getString(versionNameColumn), cursor.getLong(versionCodeColumn), cursor.getString(installDateColumn), cursor.getString(lastUpdateDateColumn), cursor.getString(appCategoryColumn), cursor.getInt(isSystemAppColumn) != 0, cursor.getInt(isAppDeletedColumn) != 0, cursor.getInt(isAppLockedColumn) != 0, cursor.getLong(appLockedTimeColumn)));
                    }
                } finally {
                    // Only the cursor is closed here; the query stays alive for later calls and is
                    // freed in finalize.
                    cursor.close();
                }
                return list;
            }
            default: {
                Cursor cursor = M1.f_2.D((t_2) dao.database, query);
                ArrayList list;
                try {
                    int idColumn = F.e_2.r(cursor, "id");
                    int nameColumn = F.e_2.r(cursor, "name");
                    int packageNameColumn = F.e_2.r(cursor, "packageName");
                    int versionNameColumn = F.e_2.r(cursor, "versionName");
                    int versionCodeColumn = F.e_2.r(cursor, "versionCode");
                    int installDateColumn = F.e_2.r(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = F.e_2.r(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = F.e_2.r(cursor, "appCategory");
                    int isSystemAppColumn = F.e_2.r(cursor, "isSystemApp");
                    int isAppDeletedColumn = F.e_2.r(cursor, "isAppDeleted");
                    int isAppLockedColumn = F.e_2.r(cursor, "isAppLocked");
                    int appLockedTimeColumn = F.e_2.r(cursor, "appLockedTime");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new DbAppsInfo(cursor.getInt(idColumn), cursor.getString(nameColumn), cursor.getString(packageNameColumn), cursor.getString(versionNameColumn), cursor.getLong(versionCodeColumn), cursor.getString(installDateColumn), cursor.getString(lastUpdateDateColumn), cursor.getString(appCategoryColumn), cursor.getInt(isSystemAppColumn) != 0, cursor.getInt(isAppDeletedColumn) != 0, cursor.getInt(isAppLockedColumn) != 0, cursor.getLong(appLockedTimeColumn)));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kinds 1 and 2 free their query here because call never does; kind 0 already released its
        // query in call, so it must not release it again.
        switch (kind) {
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
