/*
 * Room insertion adapter for Profile rows. createQuery supplies the INSERT text, and bind fills
 * its five placeholders from one Profiles entity, joining the app list into a single
 * comma-separated string that ProfileCallable splits back apart when it reads the row.
 */
package app.data.db;

import com.example.applock20.data.model.Profiles;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;


public final class ProfileInsert extends EntityInsertionAdapter {
    public final AppDao dao;

    public ProfileInsert(AppDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif writes NULL when the bound id is 0 and keeps any other id as given, so a Profiles
        // built with id 0 does not insert an explicit zero key.
        return "INSERT INTO `Profile` (`id`,`name`,`description`,`profileType`,`listApps`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        Profiles profiles = (Profiles) entity;
        stmt.bindLong(1, profiles.getId());
        stmt.bindString(2, profiles.getName());
        stmt.bindString(3, profiles.getDescription());
        stmt.bindString(4, profiles.getProfileType());
        // ["com.a", "com.b"] is stored as "com.a,com.b", and an empty list is stored as an empty
        // string.
        List<String> listApps = profiles.getListApps();
        // Apps are stored as one comma-separated string
        stmt.bindString(5, String.join(",", listApps));
    }
}
