/*
 * Room database declaration exposing the two DAOs; Room supplies the implementation.
 */
package com.example.applock20.data.db;

import androidx.room.RoomDatabase;

import app.data.db.AppDao;
import app.data.db.Dao;

public abstract class RoomDb extends RoomDatabase {
    public abstract AppDao getProfileDao();
    public abstract Dao getAppsInfoDao();
}
