/*
 * Inflates the intruder selfie fragment layout and wraps it in an IntruderSelfieBinding after
 * checking that each required view exists. It is exposed as a three-argument Kotlin function
 * reference through INSTANCE: callers pass an inflater, a parent and an attach flag, and get the
 * binding back. Views inside the included bottom navigation are first gathered into an
 * IntruderSelfieOptionsBinding, which the outer binding then holds. If a required view is missing,
 * a NullPointerException names that view's resource ID.
 */
package app.intruder.jobs;

import app.binding.IntruderSelfieBinding;
import app.binding.IntruderSelfieOptionsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.applock20.R;
import com.example.applock20.ui.switchview.SwitchView;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class IntruderSelfieInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared singleton; arity 3 matches the inflater, parent and attach-flag arguments that invoke
     * unpacks.
     */
    public static final IntruderSelfieInflater INSTANCE = new IntruderSelfieInflater(3, IntruderSelfieBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentIntruderSelfieBinding;", 0);

    @Override 
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        // Only the inflater is null-checked; parent may be null as long as attachToParent is
        // false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and attaching is then done by hand below, which has the same effect as inflating with
        // attach true.
        View root = inflater.inflate(R.layout.fragment_intruder_selfie, parent, false);
        // With attachToParent true, parent must be non-null, because the root is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        // i is set before each lookup of a direct child of root, so when a lookup fails it holds
        // the ID that the final throw reports.
        int i = R.id.buttonBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(root, R.id.buttonBack);
        // The labeled block lets a failed lookup after the bottom navigation skip the
        // bottom-navigation throw and reach the root-level one.
        missingView:
        if (appCompatImageView != null) {
            i = R.id.buttonGallery;
            // buttonGallery is checked for presence only and is not kept in the binding.
            if (((AppCompatImageView) ViewUtils.findChildViewById(root, R.id.buttonGallery)) != null) {
                i = R.id.includeBottomNav;
                View includeBottomNav = ViewUtils.findChildViewById(root, R.id.includeBottomNav);
                if (includeBottomNav != null) {
                    // i2 does the same job as i for the views inside the included bottom
                    // navigation, and those views are searched from includeBottomNav rather than
                    // from root.
                    int i2 = R.id.block;
                    RadioButton radioButton = (RadioButton) ViewUtils.findChildViewById(includeBottomNav, R.id.block);
                    if (radioButton != null) {
                        i2 = R.id.close;
                        RadioButton radioButton2 = (RadioButton) ViewUtils.findChildViewById(includeBottomNav, R.id.close);
                        if (radioButton2 != null) {
                            i2 = R.id.home;
                            RadioButton radioButton3 = (RadioButton) ViewUtils.findChildViewById(includeBottomNav, R.id.home);
                            if (radioButton3 != null) {
                                i2 = R.id.lock;
                                RadioButton radioButton4 = (RadioButton) ViewUtils.findChildViewById(includeBottomNav, R.id.lock);
                                if (radioButton4 != null) {
                                    i2 = R.id.skip;
                                    RadioButton radioButton5 = (RadioButton) ViewUtils.findChildViewById(includeBottomNav, R.id.skip);
                                    if (radioButton5 != null) {
                                        i2 = R.id.text1;
                                        TextView textView = (TextView) ViewUtils.findChildViewById(includeBottomNav, R.id.text1);
                                        if (textView != null) {
                                            i2 = R.id.text2;
                                            TextView textView2 = (TextView) ViewUtils.findChildViewById(includeBottomNav, R.id.text2);
                                            if (textView2 != null) {
                                                i2 = R.id.text3;
                                                TextView textView3 = (TextView) ViewUtils.findChildViewById(includeBottomNav, R.id.text3);
                                                if (textView3 != null) {
                                                    i2 = R.id.text4;
                                                    TextView textView4 = (TextView) ViewUtils.findChildViewById(includeBottomNav, R.id.text4);
                                                    if (textView4 != null) {
                                                        i2 = R.id.text5;
                                                        TextView textView5 = (TextView) ViewUtils.findChildViewById(includeBottomNav, R.id.text5);
                                                        if (textView5 != null) {
                                                            // The cast requires the included layout's root to be
                                                            // a ConstraintLayout; any other root type throws
                                                            // ClassCastException instead of the missing-view
                                                            // error.
                                                            IntruderSelfieOptionsBinding intruderSelfieOptionsBinding = new IntruderSelfieOptionsBinding((ConstraintLayout) includeBottomNav, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, textView, textView2, textView3, textView4, textView5);
                                                            // From here the lookups are back on root, so the
                                                            // failing ID is tracked in i again.
                                                            i = R.id.loadingProgressBar;
                                                            // loadingProgressBar, noStoragePermissionView and
                                                            // shimmerViewContainer are required to exist, but
                                                            // none of them is passed to the binding.
                                                            if (((LinearLayout) ViewUtils.findChildViewById(root, R.id.loadingProgressBar)) != null) {
                                                                i = R.id.noStorageDeniedLayout;
                                                                LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(root, R.id.noStorageDeniedLayout);
                                                                if (linearLayout != null) {
                                                                    i = R.id.noStoragePermissionView;
                                                                    if (((LinearLayout) ViewUtils.findChildViewById(root, R.id.noStoragePermissionView)) != null) {
                                                                        i = R.id.openSettings;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(root, R.id.openSettings);
                                                                        if (linearLayout2 != null) {
                                                                            i = R.id.noItemView;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewUtils.findChildViewById(root, R.id.noItemView);
                                                                            if (linearLayout3 != null) {
                                                                                i = R.id.permissionLayout;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewUtils.findChildViewById(root, R.id.permissionLayout);
                                                                                if (linearLayout4 != null) {
                                                                                    i = R.id.shimmerViewContainer;
                                                                                    if (((ShimmerFrameLayout) ViewUtils.findChildViewById(root, R.id.shimmerViewContainer)) != null) {
                                                                                        i = R.id.switchView;
                                                                                        SwitchView switchView = (SwitchView) ViewUtils.findChildViewById(root, R.id.switchView);
                                                                                        if (switchView != null) {
                                                                                            // All lookups succeeded: the binding receives the
                                                                                            // root cast to ConstraintLayout and the views that
                                                                                            // were kept, in constructor order.
                                                                                            return new IntruderSelfieBinding((ConstraintLayout) root, appCompatImageView, intruderSelfieOptionsBinding, linearLayout, linearLayout2, linearLayout3, linearLayout4, switchView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // A missing view of the fragment layout itself is reported against the root view.
                                                            break missingView;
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
                    // Reached only when a view inside the bottom navigation is missing, and its
                    // name is resolved through the included view's resources. For example, if
                    // close is absent, i2 still holds R.id.close when the chain stops, so the
                    // message names close.
                    throw new NullPointerException("Missing required view with ID: ".concat(includeBottomNav.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when a direct child of root is missing, includeBottomNav included, or through
        // the labeled break. For example, if only switchView is absent, i is R.id.switchView here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Passes the arity, owning class, name, signature and flags straight to FunctionReferenceImpl,
     * which uses them to describe this reference.
     */
    public IntruderSelfieInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
