/*
 * Builds an ItemIntruderSelfieBinding by hand. invoke inflates the selfie row layout and attaches
 * it to the parent if asked. It then looks up the child views one by one and throws
 * NullPointerException naming the first one not found. ITEM_INTRUDER_SELFIE_INFLATER is the
 * instance MediaSelectionAdapter uses in mode 1.
 */
package app.applock.ui;

import app.binding.ItemIntruderSelfieBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import com.example.applock20.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class IntruderSelfieBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final IntruderSelfieBindingInflater ITEM_INTRUDER_SELFIE_INFLATER = new IntruderSelfieBindingInflater(3, ItemIntruderSelfieBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/ItemIntruderSelfieBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflation never attaches directly; attachToParent is honoured afterwards with addView,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_intruder_selfie, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        // id of the first child view that turns out to be missing
        int missingId = 2131361919;
        // missingId always holds the id being checked, so a failure reports that view. Four views
        // must exist. Only the timestamp text and the preview image are kept; the first lookup and
        // the overlay lookup serve only as presence checks.
        if ((TextView) ViewUtils.findViewOrNull(view, 2131361919) != null) {
            missingId = R.id.txtTimeStamp;
            TextView timeText = (TextView) ViewUtils.findViewOrNull(view, R.id.txtTimeStamp);
            if (timeText != null) {
                missingId = R.id.imgIntruderSelfiePreview;
                AppCompatImageView selfieImage = (AppCompatImageView) ViewUtils.findViewOrNull(view, R.id.imgIntruderSelfiePreview);
                if (selfieImage != null) {
                    missingId = R.id.imgIntruderSelfiePreviewOverlay;
                    if ((AppCompatImageView) ViewUtils.findViewOrNull(view, R.id.imgIntruderSelfiePreviewOverlay) != null) {
                        // The root view is itself the card, so the same object is passed as both
                        // root and card view.
                        MaterialCardView card = (MaterialCardView) view;
                        return new ItemIntruderSelfieBinding(card, timeText, selfieImage, card);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public IntruderSelfieBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
