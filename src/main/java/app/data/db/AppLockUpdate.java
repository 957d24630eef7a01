package app.data.db;

import j1.t_2;
import j1.x_2;

import java.util.concurrent.Callable;

import p1.j;

import q5.s_2;

/**
 * Runs one lock-flag update inside a transaction, using a statement the DAO keeps and reuses.
 */
public final class AppLockUpdate implements Callable {
    // 0: uses the lock-all statement; 1: uses the lock-package statement
    public final int kind;
    public final AppsInfoDaoImpl dao;
    public final boolean isLocked;
    public final String packageName;

    public AppLockUpdate(AppsInfoDaoImpl dao, boolean isLocked, String packageName) {
        this.kind = 1;
        this.dao = dao;
        this.isLocked = isLocked;
        this.packageName = packageName;
    }

    public AppLockUpdate(AppsInfoDaoImpl dao, String packageName) {
        // This constructor always sets isLocked to true, so it can only lock, never unlock.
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
                x_2 sharedStatement = (x_2) dao.lockAllStatement;
                t_2 database = (t_2) dao.database;
                // The shared statement is acquired and bound before the transaction starts; the
                // outer finally hands it back even if beginning the transaction throws.
                j statement = sharedStatement.a();
                // Placeholder 1 takes the flag as 1 or 0 and placeholder 2 the package name, so
                // both DAO statements must take their parameters in this order.
                statement.C(1, (long) (this.isLocked ? 1 : 0));
                statement.j(2, this.packageName);
                try {
                    database.c();
                    try {
                        statement.c();
                        // Marked successful only after execute returns; if execute throws, the
                        // transaction is ended without this mark.
                        database.n();
                        obj = s_2.a;
                    } finally {
                        database.j();
                    }
                } finally {
                    sharedStatement.c(statement);
                }
                return obj;
            default:
                x_2 sharedStatement2 = (x_2) dao.lockPackageStatement;
                t_2 database2 = (t_2) dao.database;
                j statement2 = sharedStatement2.a();
                statement2.C(1, (long) (this.isLocked ? 1 : 0));
                statement2.j(2, this.packageName);
                try {
                    database2.c();
                    try {
                        statement2.c();
                        database2.n();
                        obj = s_2.a;
                    } finally {
                        database2.j();
                    }
                } finally {
                    sharedStatement2.c(statement2);
                }
                return obj;
        }
    }
}
