/*
 * Runs one of two deferred actions, chosen by the constructor used: the first constructor sets
 * mode 0 and holds a SystemForegroundService with a Notification, and the second sets mode 1 and
 * holds an r.g_2 with a Bundle. run switches on mode and casts target and payload back to the
 * types that constructor stored, so the meaning of each field depends on mode.
 */
package service.foreground;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundRunnable implements Runnable {
    // 0: start the foreground service, otherwise: forward an activity resize event
    public final int mode;
    public final Object target;
    public final int id;
    public final Parcelable payload;
    public final int type;

    public ForegroundRunnable(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int foregroundType) {
        this.mode = 0;
        this.target = systemForegroundService;
        this.id = notificationId;
        this.payload = notification;
        this.type = foregroundType;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                SystemForegroundService systemForegroundService = (SystemForegroundService) this.target;
                int notificationId = this.id;
                Notification notification = (Notification) this.payload;
                // The three-argument startForeground, which takes a foreground service type,
                // exists only from API 29; older releases use the two-argument form, and the
                // stored type is dropped.
                if (Build.VERSION.SDK_INT >= 29) {
                    systemForegroundService.startForeground(notificationId, notification, this.type);
                    return;
                } else {
                    systemForegroundService.startForeground(notificationId, notification);
                    return;
                }
            default:
                r.a_2 listener = ((r.g_2) this.target).T;
                listener.onActivityResized(this.id, this.type, (Bundle) this.payload);
                return;
        }
    }

    /**
     * Arguments come as id, type, bundle, and run hands them to onActivityResized in that same
     * order.
     */
    public ForegroundRunnable(r.g_2 holder, int id, int type, Bundle bundle) {
        this.mode = 1;
        this.target = holder;
        this.id = id;
        this.type = type;
        this.payload = bundle;
    }
}
