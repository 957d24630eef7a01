/*
 * Backs lazy AdManager properties with a single Function0: invoke switches on kind and builds a
 * new object on every call, tied to owner or owner.activity.
 */
package app.ads;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.lock.DialogShowListener;
import app.ui.lock.DismissListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Creates the reset task, the loading dialog or the overlay view, depending on kind.
public final class AdLazyProvider implements Function0 {
    public final AdManager owner;
    public final int kind;

    public AdLazyProvider(AdManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return new AdResetTask(owner);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ProgressDialog progressDialog = new ProgressDialog(owner.activity);
                progressDialog.setTitle("Please wait");
                progressDialog.setMessage("Loading Ad...");
                // Not cancelable, so back presses and outside touches do not close the dialog.
                progressDialog.setCancelable(false);
                progressDialog.setOnShowListener(new DialogShowListener(owner, 4));
                progressDialog.setOnDismissListener(new DismissListener(owner, 3));
                return progressDialog;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                View view = new View(owner.activity);
                view.setBackgroundColor(Color.BLACK);
                // Starts fully transparent, so adding it hides nothing until its alpha changes.
                view.setAlpha(0.0f);
                // -1 in both dimensions is MATCH_PARENT, so the view fills its FrameLayout parent.
                view.setLayoutParams(
                    new FrameLayout.LayoutParams(
                        -1,
                        -1
                    )
                );
                return view;
            }
        }
    }

}
