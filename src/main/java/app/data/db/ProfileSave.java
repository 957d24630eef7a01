/*
 * Deletes or upserts one Profiles row inside a transaction on the AppDao's database. Kind 0
 * deletes it through the Dao's delete adapter, and any other kind upserts it through
 * upsertAdapter; both paths return Unit.
 */
package app.data.db;

import com.example.applock20.data.model.Profiles;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileSave implements Callable {
    // 0: deletes the profile; otherwise upserts it
    public final int kind;
    public final AppDao dao;
    public final Profiles profile;

    public ProfileSave(AppDao dao, Profiles profile, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.profile = profile;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The cast requires deleteAdapter to be an AppInfoUpdate built with a non-zero
                    // kind, because only that kind binds a Profiles and issues the DELETE by id.
                    AppInfoUpdate deleteAdapter = (AppInfoUpdate) dao.deleteAdapter;
                    // The acquired statement is released in the inner finally even when executing
                    // it throws.
                    SupportSQLiteStatement statement = deleteAdapter.acquire();
                    try {
                        deleteAdapter.bind(statement, this.profile);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteAdapter.release(statement);
                    }
                    // Reached only after the delete ran without throwing, so a failure leaves the
                    // transaction unmarked.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            // Any non-zero kind upserts under the same begin, mark-successful, end order as the
            // delete.
            default: {
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.upsertAdapter.upsert(this.profile);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
