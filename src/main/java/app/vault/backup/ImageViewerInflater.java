/*
 * Works as a three-argument inflate function that builds an ImageButtonRowBinding from an inflated
 * layout. invoke unboxes the inflater, parent and attach flag and inflates without attaching,
 * adding the view to the parent itself only when asked. It then looks up the two required child
 * views in turn, and if either is absent it throws an exception naming the resource that was not
 * found.
 */
package app.vault.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageButtonRowBinding;
import views.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A shared singleton. The constructor arguments only describe the referenced function (arity
     * 3, owner class, name and signature) for FunctionReferenceImpl's reflection metadata.
     */
    public static final ImageViewerInflater INFLATER = new ImageViewerInflater(3, ImageButtonRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentImageViewerBinding;", 0);

    public ImageViewerInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Throws with the parameter name "p0" if the inflater is null, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, which the binding needs as its ConstraintLayout.
        View view = layoutInflater.inflate(2131558471, viewGroup, false);
        if (attachToParent) {
            // A true attach flag needs a non-null parent here.
            viewGroup.addView(view);
        }
        // missingId always holds the ID of the lookup in progress, so the exception below names
        // the first view that was not found.
        int missingId = 2131362162;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(view, 2131362162);
        if (appCompatImageView != null) {
            missingId = 2131362171;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewUtils.findChildViewById(view, 2131362171);
            if (appCompatImageButton != null) {
                return new ImageButtonRowBinding((ConstraintLayout) view, appCompatImageView, appCompatImageButton);
            }
        }
        // Reached only when a required child is absent. getResourceName turns the numeric ID into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
