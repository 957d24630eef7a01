package app.lock.viewmodel

import app.data.db.Dao

/** The AppsInfo table as LockRepository reads and writes it. */
class AppListRepository(@JvmField val dao: Dao)
