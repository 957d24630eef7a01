/*
 * Works as a singleton three-argument function that inflates the vault contents layout into a
 * VaultContentsBinding. invoke inflates without attaching and adds the view to the parent only
 * when asked. It then looks up six required children in a fixed order, and the first one not found
 * ends the chain with an exception naming its resource. Four of the children are kept in the
 * binding, while the LinearLayout and RadioButton are only checked for presence.
 */
package app.vault.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.binding.VaultContentsBinding;
import views.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VaultContentsInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The constructor arguments only describe the referenced inflate function for
     * FunctionReferenceImpl's reflection metadata.
     */
    public static final VaultContentsInflater INFLATER = new VaultContentsInflater(3, VaultContentsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentVaultContentsBinding;", 0);

    public VaultContentsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating unattached returns the layout's own root, which later becomes the binding's
        // ConstraintLayout.
        View view = layoutInflater.inflate(2131558492, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // missingId is set before each lookup. For example, if the button and image button are
        // found but the LinearLayout lookup returns null, the exception reports the LinearLayout's
        // ID.
        int missingId = 2131361998;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(view, 2131361998);
        if (materialButton != null) {
            missingId = 2131362171;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewUtils.findChildViewById(view, 2131362171);
            if (appCompatImageButton != null) {
                missingId = 2131362231;
                // The view must exist, but the binding does not keep it.
                if (((LinearLayout) ViewUtils.findChildViewById(view, 2131362231)) != null) {
                    missingId = 2131362395;
                    if (((RadioButton) ViewUtils.findChildViewById(view, 2131362395)) != null) {
                        missingId = 2131362424;
                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, 2131362424);
                        if (recyclerView != null) {
                            missingId = 2131362549;
                            TextView textView = (TextView) ViewUtils.findChildViewById(view, 2131362549);
                            if (textView != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // ConstraintLayout, which throws ClassCastException if the
                                // layout's root is another type.
                                return new VaultContentsBinding((ConstraintLayout) view, materialButton, appCompatImageButton, recyclerView, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID of the first missing view into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
