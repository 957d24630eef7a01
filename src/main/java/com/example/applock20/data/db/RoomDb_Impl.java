/*
 * Room's implementation of RoomDb: it builds the SQLite open helper around SchemaCallback, which
 * creates the AppsInfo and Profile tables at schema version 1 and, on each open, hands the
 * database to the invalidation tracker. The tracker watches the same two tables, clearAllTables
 * empties both in one transaction, and each DAO is created on first request and then reused.
 */
package com.example.applock20.data.db;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.AppDao;
import app.data.db.Dao;

@SuppressWarnings("unchecked")
public final class RoomDb_Impl extends RoomDb {
    /**
     * volatile so a DAO published inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    public volatile AppDao _profileDao;
    public volatile Dao _appsInfoDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash matches the identity hash that createAllTables writes into
        // room_master_table; RoomOpenHelper compares the stored value when the database is opened.
        RoomOpenHelper openHelperConfig = new RoomOpenHelper(configuration, new SchemaCallback(this), "4340dfd6ff9c0c8ca995730691151b44", "8545709bfe8addb20e6871916323f1d0");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags turn off the no-backup directory and data loss on recovery.
        SupportSQLiteOpenHelper.Configuration helper = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperConfig, false, false);
        return configuration.sqliteOpenHelperFactory.create(helper);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction; endTransaction in finally rolls back if either
            // statement throws, leaving both tables as they were.
            beginTransaction();
            db.execSQL("DELETE FROM `AppsInfo`");
            db.execSQL("DELETE FROM `Profile`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views, so observers are notified only for changes to AppsInfo and
        // Profile.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,  "AppsInfo","Profile");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO needs a type converter, so each maps to an empty list.
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(Dao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AppDao getProfileDao() {
        // Double-checked locking: the unlocked read covers the common case, and the locked
        // re-check keeps two first callers from building two DAOs.
        if (_profileDao != null) {
            return _profileDao;
        } else {
            synchronized(this) {
                if(_profileDao == null) {
                    _profileDao = new AppDao(this);
                }
                return _profileDao;
            }
        }
    }

    @Override
    public final Dao getAppsInfoDao() {
        if (_appsInfoDao != null) {
            return _appsInfoDao;
        } else {
            synchronized(this) {
                if(_appsInfoDao == null) {
                    _appsInfoDao = new Dao(this, 0);
                }
                return _appsInfoDao;
            }
        }
    }

    /**
     * Room's generated open-helper delegate: the schema of the two tables, and what opening the
     * database starts. Nested so that it reaches RoomDatabase's protected members as Room's own
     * generated class does.
     */
    static final class SchemaCallback extends RoomOpenHelper.Delegate {
        private final RoomDb_Impl database;

        SchemaCallback(RoomDb_Impl database) {
            // Schema version 1; a different stored version makes RoomOpenHelper look for
            // migrations.
            super(1);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `AppsInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `packageName` TEXT NOT NULL, `versionName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `installDateFormatted` TEXT NOT NULL, `lastUpdateDateFormatted` TEXT NOT NULL, `appCategory` TEXT NOT NULL, `isSystemApp` INTEGER NOT NULL, `isAppDeleted` INTEGER NOT NULL, `isAppLocked` INTEGER NOT NULL, `appLockedTime` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `profileType` TEXT NOT NULL, `listApps` TEXT NOT NULL)");
            // Room's bookkeeping table; row 42 holds the identity hash that later opens compare
            // against.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4340dfd6ff9c0c8ca995730691151b44')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // room_master_table is left in place; only the two entity tables are dropped.
            db.execSQL("DROP TABLE IF EXISTS `AppsInfo`");
            db.execSQL("DROP TABLE IF EXISTS `Profile`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The database must be stored before the tracker is initialised on it.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }
    }
}
