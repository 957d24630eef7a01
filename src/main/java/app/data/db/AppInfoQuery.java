/*
 * Runs a Room query against the Dao's database and turns each cursor row into a DbAppsInfo: kind 0
 * returns the first row or null, while any other kind returns every row as a list. The query
 * object is released at a different time for each kind: kind 0 releases it at the end of call, and
 * kinds 1 and 2 release it only when finalize runs. The Dao provides nothing here but its database
 * field, so call can run on whatever thread invokes the Callable.
 */
package app.data.db;

import android.database.Cursor;

import app.data.model.DbAppsInfo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * All three branches map the same twelve columns in the same order to the DbAppsInfo constructor,
 * so a column added to the entity has to be added to each branch.
 */
public final class AppInfoQuery implements Callable {
    // 0: single row, released after the query; 1 and 2: row lists, released on finalize
    public final int kind;
    public final Dao dao;
    /**
     * Kind 0 releases this query inside call, so an instance of that kind is meant to be called
     * once; list kinds keep it until finalize.
     */
    public final RoomSQLiteQuery query;

    public AppInfoQuery(Dao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Passing false asks Room not to copy the cursor into memory, and null passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                DbAppsInfo appsInfo;
                try {
                    // Each index is looked up once before any row is read; a missing column throws
                    // here, inside the try, so the finally block still closes the cursor.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int versionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    int versionCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    int installDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
                    int isSystemAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
                    int isAppDeletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppDeleted");
                    int isAppLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppLocked");
                    int appLockedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appLockedTime");
                    // Only the first row is read and any further rows are ignored; an empty result
                    // takes the else branch.
                    if (cursor.moveToFirst()) {
                        // Booleans are stored as integers and any non-zero value reads as true,
                        // matching the 1 or 0 written by AppInfoUpdate; versionCode and
                        // appLockedTime are read as long.
                        appsInfo = new DbAppsInfo(cursor.getInt(idColumn), cursor.getString(nameColumn), cursor.getString(packageNameColumn), cursor.getString(versionNameColumn), cursor.getLong(versionCodeColumn), cursor.getString(installDateColumn), cursor.getString(lastUpdateDateColumn), cursor.getString(appCategoryColumn), cursor.getInt(isSystemAppColumn) != 0, cursor.getInt(isAppDeletedColumn) != 0, cursor.getInt(isAppLockedColumn) != 0, cursor.getLong(appLockedTimeColumn));
                    } else {
                        appsInfo = null;
                    }
                } finally {
                    // The cursor is closed and the query released on every path, including a throw
                    // from a column lookup.
                    cursor.close();
                    query.release();
                }
                // The caller gets null when no row matched, not an exception.
                return appsInfo;
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                ArrayList list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int versionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    int versionCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    int installDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
                    int isSystemAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
                    int isAppDeletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppDeleted");
                    int isAppLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppLocked");
                    int appLockedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appLockedTime");
                    // getCount presizes the list; for a cursor with five rows the list starts with
                    // capacity five.
                    list = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row in
                    // order, and an empty result gives an empty list rather than null.
                    while (cursor.moveToNext()) {
                        list.add(new DbAppsInfo(cursor.getInt(idColumn), cursor.getString(nameColumn), cursor.getString(packageNameColumn), cursor.getString(versionNameColumn), cursor.getLong(versionCodeColumn), cursor.getString(installDateColumn), cursor.getString(lastUpdateDateColumn), cursor.getString(appCategoryColumn), cursor.getInt(isSystemAppColumn) != 0, cursor.getInt(isAppDeletedColumn) != 0, cursor.getInt(isAppLockedColumn) != 0, cursor.getLong(appLockedTimeColumn)));
                    }
                } finally {
                    // Only the cursor is closed here; the query stays alive so that finalize can
                    // release it.
                    cursor.close();
                }
                return list;
            }
            // Any kind other than 0 or 1 lands here and behaves exactly like kind 1, but finalize
            // releases the query only for kinds 1 and 2.
            default: {
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                ArrayList list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int versionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    int versionCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    int installDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "installDateFormatted");
                    int lastUpdateDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDateFormatted");
                    int appCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appCategory");
                    int isSystemAppColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSystemApp");
                    int isAppDeletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppDeleted");
                    int isAppLockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAppLocked");
                    int appLockedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appLockedTime");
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

    /**
     * Releases the query for the list kinds because their call leaves it open; kind 0 already
     * released it in call, so it falls through to the default and is not released twice.
     */
    @Override
    public void finalize() throws Throwable {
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
