package app.data.db;

import android.database.Cursor;

import com.example.applock20.data.model.Profiles;

import j1.t_2;
import j1.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.DbAppsInfo;
import q5.s_2;
import r5.q_2;

/**
 * Shared Callable for two unrelated jobs. Kind 0 needs an AppsInfoDaoImpl and a DbAppsInfo; any
 * other kind needs a ProfileDaoImpl and a v_2 query. A mismatch fails at the casts.
 */
public final class ProfileCallable implements Callable {
    // 0: upserts an AppsInfo row; 1: loads all profiles
    public final int kind;
    public final Object dao;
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
                AppsInfoDaoImpl appsInfoDao = (AppsInfoDaoImpl) this.dao;
                t_2 database = (t_2) appsInfoDao.database;
                // The upsert runs in its own transaction and is marked successful only if it
                // completes without throwing.
                database.c();
                try {
                    ((U0.a_2) appsInfoDao.upsertAdapter).K((DbAppsInfo) this.argument);
                    database.n();
                } finally {
                    database.j();
                }
                return s_2.a;
            }
            default: {
                ProfileDaoImpl profileDao = (ProfileDaoImpl) this.dao;
                Cursor cursor = M1.f_2.D((t_2) profileDao.database, (v_2) this.argument);
                ArrayList list;
                try {
                    int idColumn = F.e_2.r(cursor, "id");
                    int nameColumn = F.e_2.r(cursor, "name");
                    int descriptionColumn = F.e_2.r(cursor, "description");
                    int profileTypeColumn = F.e_2.r(cursor, "profileType");
                    int listAppsColumn = F.e_2.r(cursor, "listApps");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.getString(nameColumn);
                        String description = cursor.getString(descriptionColumn);
                        String profileType = cursor.getString(profileTypeColumn);
                        // listApps is read without a null check, so a null value in that column
                        // throws here.
                        String listAppsData = cursor.getString(listAppsColumn);
                        // Apps are stored as one comma-separated string
                        List listApps = listAppsData.length() == 0 ? q_2.S : M5.h_2.h0(listAppsData, new String[]{","});
                        list.add(new Profiles(id, name, description, profileType, listApps));
                    }
                } finally {
                    // The query stays alive after the cursor closes and is freed in finalize, so
                    // the instance can be called more than once.
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only the profile-loading kind holds a query to free.
        switch (this.kind) {
            case 1:
                ((v_2) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
