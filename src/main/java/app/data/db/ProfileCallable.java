/*
 * Does one of two jobs on a Room database, chosen by kind: kind 0 upserts a single DbAppsInfo
 * inside a transaction, and any other kind runs a profile query and maps the rows to Profiles. A
 * profile's app list is stored as a single comma-joined string, which is split back into a list
 * here. For kind 1 the query is released in finalize rather than in call.
 */
package app.data.db;

import android.database.Cursor;

import com.example.applock20.data.model.Profiles;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.DbAppsInfo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Shared Callable for two unrelated jobs. Kind 0 needs a Dao and a DbAppsInfo; any
 * other kind needs an AppDao and a RoomSQLiteQuery. A mismatch fails at the casts.
 */
public final class ProfileCallable implements Callable {
    // 0: upserts an AppsInfo row; 1: loads all profiles
    public final int kind;
    /**
     * Typed Object so that one field can hold either a Dao or an AppDao; call casts it according
     * to kind.
     */
    public final Object dao;
    /**
     * Holds the DbAppsInfo to upsert for kind 0, or the RoomSQLiteQuery to run for any other kind.
     */
    public final Object argument;

    public ProfileCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Dao appsInfoDao = (Dao) this.dao;
                RoomDatabase database = appsInfoDao.database;
                // The transaction is marked successful only after upsert returns, so a throw from
                // the adapter leaves it unmarked when endTransaction runs.
                database.beginTransaction();
                try {
                    appsInfoDao.upsertAdapter.upsert((DbAppsInfo) this.argument);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, but finalize releases the query only for kind 1.
            default: {
                AppDao profileDao = (AppDao) this.dao;
                // The query is not released in this branch; finalize takes care of that for kind
                // 1.
                Cursor cursor = DBUtil.query(profileDao.database, (RoomSQLiteQuery) this.argument, false, null);
                ArrayList list;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int profileTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileType");
                    int listAppsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "listApps");
                    // The list is sized to the row count, and an empty result gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.getString(nameColumn);
                        String description = cursor.getString(descriptionColumn);
                        String profileType = cursor.getString(profileTypeColumn);
                        String listAppsData = cursor.getString(listAppsColumn);
                        // Apps are stored as one comma-separated string
                        List listApps = listAppsData.length() == 0 ? CollectionsKt.emptyList() : StringsKt.split(listAppsData, new String[]{","}, false, 0);
                        // For example, "com.a,com.b" becomes two entries, while an empty string
                        // becomes an empty list rather than a list holding one empty entry; this
                        // is the inverse of String.join in ProfileInsert and ProfileUpdate.
                        list.add(new Profiles(id, name, description, profileType, listApps));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Releases the query for kind 1 because call never does; every other kind calls only
     * super.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
