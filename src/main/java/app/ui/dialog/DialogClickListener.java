/*
 * View.OnClickListener that holds a Dialog and a kind; onClick ignores both the clicked view and
 * the kind.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes its dialog (the rating dialog's close text passes kind 1); every kind
 * dismisses, so the dialog's dismiss listener runs.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // dismiss, not cancel, is called, so a cancel listener set on the dialog does not run.
        this.dialog.dismiss();
    }
}
