package app.data.db;

import com.example.applock20.data.model.Profiles;

import j1.j;
import j1.t_2;

import java.util.List;

import r5.i;

/**
 * Insert adapter for Profile rows.
 */
public final class ProfileInsert extends j {
    public final ProfileDaoImpl dao;

    public ProfileInsert(ProfileDaoImpl dao, t_2 database) {
        super(database, 1);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // nullif turns id 0 into NULL, so a profile with id 0 gets a newly generated id.
        return "INSERT INTO `Profile` (`id`,`name`,`description`,`profileType`,`listApps`) VALUES (nullif(?, 0),?,?,?,?)";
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
    }
}
