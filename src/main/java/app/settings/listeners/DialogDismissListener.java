/*
 * Clears the shared AppSessionFlags.dialogShowing flag whenever the dialog it is attached to is
 * dismissed.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import app.lock.AppSessionFlags;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppSessionFlags.dialogShowing = false;
    }
}
