/*
 * A click listener that closes the Dialog it was built with. The kind value is stored, but every
 * branch of onClick, including the default for unlisted values, calls dismiss on that same dialog,
 * so the kind passed in does not change what a click does.
 */
package app.profiles;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any int is accepted; values outside 0 to 4 fall to the default branch, which also dismisses
     * the dialog.
     */
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
        }
    }
}
