package app.data.db;

import com.example.applock20.data.model.Profiles;

import j1.j;
import j1.t_2;

import java.util.List;

import r5.i;

/**
 * Update adapter for Profile rows, matched by id.
 */
public final class ProfileUpdate extends j {
    public final ProfileDaoImpl dao;

    public ProfileUpdate(ProfileDaoImpl dao, t_2 database) {
        super(database, 0);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return "UPDATE `Profile` SET `id` = ?,`name` = ?,`description` = ?,`profileType` = ?,`listApps` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(p1.j stmt, Object entity) {
        Profiles profiles = (Profiles) entity;
        stmt.C(1, profiles.getId());
        stmt.j(2, profiles.getName());
        stmt.j(3, profiles.getDescription());
        stmt.j(4, profiles.getProfileType());
        List<String> listApps = profiles.getListApps();
        // Apps are stored as one comma-separated string
        stmt.j(5, i.y0(listApps, ",", null, null, null, 62));
        // Binds the id a second time for the WHERE placeholder.
        stmt.C(6, profiles.getId());
    }
}
