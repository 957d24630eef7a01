/*
 * Inflates the vault screen layout and binds its required child views into a FragmentVaultBinding,
 * exposed as a three-argument function of inflater, parent and attach flag. Each child is looked
 * up in a fixed order, and the first one not found ends the chain. The method therefore either
 * returns a complete binding or throws naming the missing view's resource. INSTANCE and its alias
 * inflater are the shared instances callers use.
 */
package app.vault.backup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import databinding.FragmentVaultBinding;
import views.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentVaultBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Static fields initialize in text order, so INSTANCE must stay declared above the inflater
     * alias, which would otherwise read null.
     */
    public static final FragmentVaultBindingInflater INSTANCE = new FragmentVaultBindingInflater(3, FragmentVaultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentVaultBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing the flag throws NullPointerException if null is passed for it.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false makes inflate return the layout's own root rather than the parent, and any
        // attaching is then done by hand below.
        View inflate = layoutInflater.inflate(2131558490, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        // id of the view that is checked next; reported if it is missing
        int missingId = 2131361993;
        // Worked case: if the button and the first image button are found but the next lookup
        // returns null, missingId still holds 2131362168, set just before that lookup, and that
        // resource name is the one reported.
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChildViewById(inflate, 2131361993);
        if (materialButton != null) {
            missingId = 2131362167;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362167);
            if (appCompatImageButton != null) {
                missingId = 2131362168;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362168);
                if (appCompatImageButton2 != null) {
                    missingId = 2131362171;
                    AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362171);
                    if (appCompatImageButton3 != null) {
                        missingId = 2131362172;
                        AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362172);
                        if (appCompatImageButton4 != null) {
                            missingId = 2131362178;
                            AppCompatImageButton appCompatImageButton5 = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362178);
                            if (appCompatImageButton5 != null) {
                                missingId = 2131362180;
                                AppCompatImageButton appCompatImageButton6 = (AppCompatImageButton) ViewUtils.findChildViewById(inflate, 2131362180);
                                if (appCompatImageButton6 != null) {
                                    missingId = 2131362231;
                                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, 2131362231);
                                    if (linearLayout != null) {
                                        missingId = 2131362507;
                                        TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(inflate, 2131362507);
                                        if (tabLayout != null) {
                                            missingId = 2131362591;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewUtils.findChildViewById(inflate, 2131362591);
                                            if (viewPager2 != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top view must be one or this throws
                                                // ClassCastException; the argument order must match
                                                // the binding constructor's parameters.
                                                return new FragmentVaultBinding((ConstraintLayout) inflate, materialButton, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, appCompatImageButton4, appCompatImageButton5, appCompatImageButton6, tabLayout, viewPager2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id that is not a known
        // resource, which would replace the message below.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Throwing here makes a missing view fail at inflation time rather than later, at first
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The same inflater under the name VaultFragment reads. */
    public static final FragmentVaultBindingInflater inflater = INSTANCE;

    public FragmentVaultBindingInflater(int arity, Class cls, String name, String signature, int flags) {
        // Passes the arity, owning class, member name, JVM signature and flags through to
        // FunctionReferenceImpl, which uses them to describe the referenced inflate method.
        super(arity, cls, name, signature, flags);
    }
}
