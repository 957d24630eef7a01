package app.data.db;

import com.example.applock20.data.model.Profiles;

import j1.t_2;

import java.util.concurrent.Callable;

import p1.j;

import q5.s_2;

/**
 * Writes one profile in its own transaction; kind 0 deletes it and any other value upserts it.
 */
public final class ProfileSave implements Callable {
    // 0: deletes the profile; otherwise upserts it
    public final int kind;
    public final ProfileDaoImpl dao;
    public final Profiles profile;

    public ProfileSave(ProfileDaoImpl dao, Profiles profile, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                t_2 database = (t_2) dao.database;
                database.c();
                try {
                    // The delete adapter is an AppInfoUpdate built with a nonzero kind, so it
                    // produces the Profile DELETE by id.
                    AppInfoUpdate deleteAdapter = (AppInfoUpdate) dao.deleteAdapter;
                    j statement = deleteAdapter.a();
                    try {
                        deleteAdapter.d(statement, this.profile);
                        statement.c();
                    } finally {
                        // The statement is handed back in finally, so it is returned even when the
                        // delete throws.
                        deleteAdapter.c(statement);
                    }
                    // Marked successful only after the delete runs; a failure ends the transaction
                    // without this mark.
                    database.n();
                } finally {
                    database.j();
                }
                return s_2.a;
            }
            default: {
                t_2 database = (t_2) dao.database;
                database.c();
                try {
                    ((U0.a_2) dao.upsertAdapter).K(this.profile);
                    database.n();
                } finally {
                    database.j();
                }
                return s_2.a;
            }
        }
    }
}
