/*
 * Refreshes an installation record held by InstallationManager, either by delegating or by doing
 * the work inline, depending on which constructor built the task. Mode 0 calls
 * refreshInstallation(false). Mode 1 reads the persisted entry, picks registerInstallation or
 * fetchAuthToken from its status, writes the result back, then caches the id, notifies listeners
 * or reports an error. Each read and write runs under the static InstallationManager.lock plus the
 * handle from o2.d_2.k, released in finally. The listener set and cachedFid are guarded by the
 * manager's own monitor.
 */
package app.firebase;

import android.text.TextUtils;

import androidx.lifecycle.B_2;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {

    /**
     * 0 comes from the one-argument constructor and 1 from the two-argument one; run() treats any
     * value other than 0 like 1.
     */
    public final int mode;
    public final InstallationManager manager;
    public final boolean forceRefresh;

    public InstallationTask(InstallationManager installationManager) {
        this.mode = 0;
        this.manager = installationManager;
        // Mode 0 therefore always passes false to refreshInstallation.
        this.forceRefresh = false;
    }

    public InstallationTask(InstallationManager installationManager, boolean forceRefresh) {
        this.mode = 1;
        this.manager = installationManager;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                InstallationManager installationId = this.manager;
                installationId.refreshInstallation(forceRefresh);
                return;
            default: {
                InstallationManager installations = this.manager;
                boolean force = this.forceRefresh;
                Object lock = InstallationManager.lock;
                F4.b_2 entry;
                synchronized (lock) {
                    X3.f_2 app = installations.app;
                    app.a();
                    o2.d_2 processLock = o2.d_2.k(app.a);
                    try {
                        entry = installations.persistedInstallation.A();
                    } finally {
                        // The release is skipped when k returned null, and finally makes it happen
                        // even if reading the entry throws.
                        if (processLock != null) {
                            processLock.B();
                        }
                    }
                }
                Exception error;
                F4.b_2 updated;
                try {
                    // lets the catch below compile
                    if (false) {
                        throw (InstallationsException) null;
                    }
                    int status = entry.b;
                    // Status 5 or 3 always goes to registration, even without force. Any other
                    // status returns early with nothing written, unless force is set or
                    // needsRefresh returns true.
                    if (status == 5 || status == 3) {
                        updated = installations.registerInstallation(entry);
                    } else {
                        if (!force && !installations.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = installations.fetchAuthToken(entry);
                    }
                } catch (InstallationsException e) {
                    // The persisted entry stays as it was read; only handleError sees the failure.
                    error = e;
                    installations.handleError(error);
                    return;
                }
                // The result is persisted under the same two locks before any status check, so an
                // entry that leads to an error below is still stored.
                synchronized (lock) {
                    X3.f_2 app = installations.app;
                    app.a();
                    o2.d_2 processLock = o2.d_2.k(app.a);
                    try {
                        installations.persistedInstallation.y(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.B();
                        }
                    }
                }
                synchronized (installations) {
                    // the id changed while listeners are registered
                    if (installations.fidListeners.size() != 0 && !TextUtils.equals(entry.a, updated.a)) {
                        Iterator iterator = installations.fidListeners.iterator();
                        if (iterator.hasNext()) {
                            B_2.x(iterator.next());
                            throw null;
                        }
                    }
                }
                // Example: updated.b == 4 sets cachedFid, then reaches updateListeners, because 4
                // is neither 5, 2 nor 1.
                if (updated.b == 4) {
                    String fid = updated.a;
                    synchronized (installations) {
                        installations.cachedFid = fid;
                    }
                }
                int status = updated.b;
                // Status 5 becomes an InstallationsException and 2 or 1 an IOException, both
                // passed to handleError. Every other status goes to updateListeners and returns.
                if (status == 5) {
                    error = new InstallationsException();
                } else {
                    if (status != 2 && status != 1) {
                        installations.updateListeners(updated);
                        return;
                    }
                    error = new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request.");
                }
                installations.handleError(error);
                return;
            }
        }
    }
}
