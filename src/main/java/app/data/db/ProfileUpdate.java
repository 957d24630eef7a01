/*
 * Room update adapter that rewrites every column of a Profile row, matched by id. bind fills the
 * six placeholders from a Profiles entity and stores the app list comma-joined, the same way
 * ProfileInsert does.
 */
package app.data.db;

import com.example.applock20.data.model.Profiles;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;


public final class ProfileUpdate extends EntityDeletionOrUpdateAdapter {
    public final AppDao dao;

    public ProfileUpdate(AppDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Five placeholders set the columns and the sixth feeds the WHERE id.
        return "UPDATE `Profile` SET `id` = ?,`name` = ?,`description` = ?,`profileType` = ?,`listApps` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        Profiles profiles = (Profiles) entity;
        stmt.bindLong(1, profiles.getId());
        stmt.bindString(2, profiles.getName());
        stmt.bindString(3, profiles.getDescription());
        stmt.bindString(4, profiles.getProfileType());
        List<String> listApps = profiles.getListApps();
        // Apps are stored as one comma-separated string
        stmt.bindString(5, String.join(",", listApps));
        // The id is bound again for WHERE; when no row has that id, the statement updates nothing.
        stmt.bindLong(6, profiles.getId());
    }
}
