/*
 * Sets a lock flag through one of two prepared statements owned by the Dao, running the update
 * inside a database transaction. The constructor used fixes the statement: the two-argument form
 * always locks and uses lockAllStatement, and the three-argument form uses lockPackageStatement
 * with the given flag. Both statements take the flag as parameter 1 and the package name as
 * parameter 2, and call returns Unit.
 */
package app.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AppLockUpdate implements Callable {
    // 0: uses the lock-all statement; 1: uses the lock-package statement
    public final int kind;
    public final Dao dao;
    /**
     * Bound as 1 when true and 0 when false.
     */
    public final boolean isLocked;
    public final String packageName;

    /**
     * Produces kind 1, which call handles in its default branch.
     */
    public AppLockUpdate(Dao dao, boolean isLocked, String packageName) {
        this.kind = 1;
        this.dao = dao;
        this.isLocked = isLocked;
        this.packageName = packageName;
    }

    /**
     * Produces kind 0 with isLocked fixed at true, so this form can only lock.
     */
    public AppLockUpdate(Dao dao, String packageName) {
        this.kind = 0;
        this.dao = dao;
        this.isLocked = true;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        Object obj;
        switch (this.kind) {
            case 0:
                SharedSQLiteStatement sharedStatement = dao.lockAllStatement;
                RoomDatabase database = dao.database;
                // acquire hands out the statement shared through the Dao, and the outer finally
                // returns it with release whether or not the update throws.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                statement.bindLong(1, (long) (this.isLocked ? 1 : 0));
                statement.bindString(2, this.packageName);
                try {
                    // setTransactionSuccessful is reached only after the update returns, so if
                    // executeUpdateDelete throws, endTransaction finishes the transaction without
                    // marking it successful.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        obj = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(statement);
                }
                // Unit.INSTANCE only signals completion and carries no row count.
                return obj;
            // Every kind other than 0 runs here; the constructors only ever produce kind 1.
            default:
                SharedSQLiteStatement sharedStatement2 = dao.lockPackageStatement;
                RoomDatabase database2 = dao.database;
                SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                statement2.bindLong(1, (long) (this.isLocked ? 1 : 0));
                statement2.bindString(2, this.packageName);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        obj = Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    sharedStatement2.release(statement2);
                }
                return obj;
        }
    }
}
