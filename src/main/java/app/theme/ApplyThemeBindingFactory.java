/*
 * Inflates the apply-theme layout and wraps its root and required child views in an
 * ApplyThemeBinding. It is exposed as a three-argument function singleton, so a fragment base
 * class can call it with an inflater, a parent and an attach flag. Children are looked up one
 * after another, and the first missing one stops the chain and is named in a NullPointerException.
 */
package app.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;
import com.itsxtt.patternlock.PatternLockView;

import binding.ApplyThemeBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class ApplyThemeBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches Function3. The class, name and signature arguments only describe the
     * referenced inflate method for Kotlin's function-reference machinery.
     */
    public static final ApplyThemeBindingFactory INSTANCE = new ApplyThemeBindingFactory(3, ApplyThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentApplyThemeBinding;", 0);

    public ApplyThemeBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with attachToRoot false so that the root view comes back rather than the
        // parent. Attaching is done separately below when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_apply_theme, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so the exception at the end can name the view
        // that was missing.
        int i = R.id.btn_try_again;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, R.id.btn_try_again);
        if (materialButton != null) {
            i = 2131362171;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(inflate, 2131362171);
            if (appCompatImageView != null) {
                i = R.id.item_header;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, R.id.item_header);
                if (linearLayout != null) {
                    i = R.id.pattern_lock_view;
                    PatternLockView patternLockView = (PatternLockView) ViewUtils.findChildViewById(inflate, R.id.pattern_lock_view);
                    if (patternLockView != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new ApplyThemeBinding((ConstraintLayout) inflate, materialButton, appCompatImageView, patternLockView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the try-again button is found
        // but the image view is not, i still holds the image view's id, and that resource's name
        // is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
