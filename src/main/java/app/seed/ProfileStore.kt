package app.seed

import app.data.db.AppDao
import app.prefs.AppPreferences

/** What the profile seeding needs: the Profile DAO and the app's preferences. */
class ProfileStore(val dao: AppDao, val settings: AppPreferences)
