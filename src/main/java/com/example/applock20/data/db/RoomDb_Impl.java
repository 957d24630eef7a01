package com.example.applock20.data.db;

import schema.SchemaCallback;

import openhelper.OpenHelperConfig;

import android.content.Context;

import intrinsics.Intrinsics;

import room.DatabaseConfiguration;
import room.FrameworkSQLiteOpenHelper;
import room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SupportSQLiteOpenHelper;

import app.data.db.AppDao;
import app.data.db.Dao;

@SuppressWarnings("unchecked")
public final class RoomDb_Impl extends RoomDb {
    public volatile AppDao _profileDao;
    public volatile Dao _appsInfoDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two hash strings are checked against the schema stored on disk, which lets the
        // helper notice a mismatch when it opens.
        OpenHelperConfig openHelperConfig = new OpenHelperConfig(configuration, new SchemaCallback(this), "4340dfd6ff9c0c8ca995730691151b44", "8545709bfe8addb20e6871916323f1d0");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The false flag is passed through to the framework open helper unchanged.
        FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(context, configuration.name, openHelperConfig, false);
        return configuration.factory.create(helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Watches the AppsInfo and Profile tables; there are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,  "AppsInfo","Profile");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // There are no auto-migrations, so an empty list is returned.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Neither DAO needs type converters, so each maps to an empty list.
        _typeConvertersMap.put(AppDao.class, Collections.emptyList());
        _typeConvertersMap.put(Dao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final AppDao getProfileDao() {
        // Fast path: the volatile read skips locking once the DAO exists.
        if (_profileDao != null) {
            return _profileDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two threads racing here cannot create two
                // DAOs.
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
}
