/*
 * Callback that dismisses the dialog it was built with and returns Unit. Each of its three
 * branches does the same, so the type number callers pass does not change the result.
 */
package app.ui.lock;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogAction implements Function0 {
    public final int type;
    /**
     * The dialog to dismiss, checked for null before dismiss is called.
     */
    public final Dialog dialog;

    public DismissDialogAction(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // The number only picks one of three identical branches.
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                dialog2.dismiss();
                return Unit.INSTANCE;
            default:
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$this_apply");
                dialog3.dismiss();
                return Unit.INSTANCE;
        }
    }
}
