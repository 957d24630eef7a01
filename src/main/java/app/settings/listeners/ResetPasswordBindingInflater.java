/*
 * Inflates the reset-password layout and wraps its root and three required children in a
 * ResetPasswordBinding. It uses the same function-reference pattern as the other inflaters here.
 * invoke inflates without attaching, optionally adds the result to the parent, and looks up an
 * EditText and two TextViews in order. The first missing id is reported by its resource name in a
 * NullPointerException.
 */
package app.settings.listeners;

import app.binding.ResetPasswordBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ResetPasswordBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Metadata only: arity 3 and the signature string describe the referenced inflate function to
     * FunctionReferenceImpl.
     */
    public static final ResetPasswordBindingInflater INFLATE = new ResetPasswordBindingInflater(3, ResetPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentResetPassswordBinding;", 0);

    /** INFLATE under the name the fragment reads. */
    public static final ResetPasswordBindingInflater INSTANCE = INFLATE;

    public ResetPasswordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot is false, so attaching happens only through the explicit addView below; a
        // true flag with a null parent fails there.
        View inflate = inflater.inflate(2131558481, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // i tracks the id being looked up, so after a failed lookup it names the missing view.
        // Example: if the EditText and first TextView exist but the last one does not, i =
        // 2131362381 is reported.
        int i = 2131361911;
        EditText editText = (EditText) ViewUtils.findChildView(inflate, 2131361911);
        if (editText != null) {
            i = 2131361989;
            TextView textView = (TextView) ViewUtils.findChildView(inflate, 2131361989);
            if (textView != null) {
                i = 2131362381;
                TextView textView2 = (TextView) ViewUtils.findChildView(inflate, 2131362381);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so the layout's root element has to stay a
                    // LinearLayout.
                    return new ResetPasswordBinding((LinearLayout) inflate, editText, textView, textView2);
                }
            }
        }
        // getResourceName builds the readable id for the message; only the first missing child is
        // ever reported.
        String st = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(st));
    }
}
