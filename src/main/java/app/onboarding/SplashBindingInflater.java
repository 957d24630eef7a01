/*
 * Builds the splash screen's view binding from fragment_splash. It inflates the layout, optionally
 * attaches it to the parent, and checks the next button, the progress bar and a title view, in
 * that order. The button and progress bar are kept in a ProgressButtonBinding with the
 * ConstraintLayout root; the title only has to be present. A missing view raises an exception
 * naming its ID.
 */
package app.onboarding;

import androidx.viewbinding.ViewBindings;
import app.binding.ProgressButtonBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * This shared instance is exposed as a function of inflater, parent and attach flag.
     */
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater(3, ProgressButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentSplashBinding;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated without attaching so the root view itself comes back. When the
        // flag is true it is added to viewGroup afterwards, which must then be non-null.
        View inflate = p0.inflate(R.layout.fragment_splash, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i follows the lookup in progress so the error message can name the missing view.
        int i = R.id.btn_next;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_next);
        if (materialButton != null) {
            i = R.id.progress_bar;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress_bar);
            if (linearProgressIndicator != null) {
                i = R.id.txt_tittle;
                // This is a presence check only; the title view is not stored.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_tittle)) != null) {
                    return new ProgressButtonBinding((ConstraintLayout) inflate, materialButton, linearProgressIndicator);
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SplashBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
