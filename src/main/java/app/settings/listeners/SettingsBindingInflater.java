/*
 * Function object that inflates the settings layout and binds its child views into a
 * SettingsBinding, exposed as the shared INFLATE instance for callers that take a three-argument
 * inflate function. invoke takes an inflater, a parent and an attach flag, inflates without
 * attaching, and adds the view itself when asked. It then looks up fifteen children by id, and
 * thirteen of them are passed to the binding along with the root. Any lookup that fails stops the
 * chain and throws with that view's resource name.
 */
package app.settings.listeners;

import app.binding.SettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.applock20.ui.switchview.SwitchView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class SettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance describing a reference to SettingsBinding.inflate with arity 3; invoke does
     * the work itself rather than calling that method.
     */
    public static final SettingsBindingInflater INFLATE = new SettingsBindingInflater(3, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentSettingsBinding;", 0);

    public SettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // Unboxing throws if the flag argument is null.
        boolean attachToParent = (Boolean) bool;
        // Only the inflater is null-checked; a null parent with attachToParent true fails at
        // addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false and adding the view by hand means the returned view
        // is the inflated root, which the binding later casts to ConstraintLayout.
        View view = inflater.inflate(2131558485, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the first view that is missing, reported in the exception below
        int missingId = 2131361965;
        TextView textView1 = (TextView) ViewUtils.findChildView(view, 2131361965);
        if (textView1 != null) {
            // Each step updates missingId before its lookup, so when a lookup returns null, the id
            // left in missingId is that view's own id; e.g. if the third text view is absent,
            // missingId holds 2131361974 when the chain exits.
            missingId = 2131361966;
            TextView textView2 = (TextView) ViewUtils.findChildView(view, 2131361966);
            if (textView2 != null) {
                missingId = 2131361974;
                TextView textView3 = (TextView) ViewUtils.findChildView(view, 2131361974);
                if (textView3 != null) {
                    missingId = 2131361983;
                    TextView textView4 = (TextView) ViewUtils.findChildView(view, 2131361983);
                    if (textView4 != null) {
                        missingId = 2131361985;
                        TextView textView5 = (TextView) ViewUtils.findChildView(view, 2131361985);
                        if (textView5 != null) {
                            missingId = 2131361988;
                            TextView textView6 = (TextView) ViewUtils.findChildView(view, 2131361988);
                            if (textView6 != null) {
                                missingId = 2131361992;
                                TextView textView7 = (TextView) ViewUtils.findChildView(view, 2131361992);
                                if (textView7 != null) {
                                    missingId = 2131361995;
                                    TextView textView8 = (TextView) ViewUtils.findChildView(view, 2131361995);
                                    if (textView8 != null) {
                                        missingId = 2131362171;
                                        AppCompatImageView imageView = (AppCompatImageView) ViewUtils.findChildView(view, 2131362171);
                                        if (imageView != null) {
                                            missingId = 2131362222;
                                            // This LinearLayout is required but not kept; it is
                                            // only checked for presence.
                                            if ((LinearLayout) ViewUtils.findChildView(view, 2131362222) != null) {
                                                missingId = 2131362500;
                                                SwitchView switchView1 = (SwitchView) ViewUtils.findChildView(view, 2131362500);
                                                if (switchView1 != null) {
                                                    missingId = 2131362501;
                                                    SwitchView switchView2 = (SwitchView) ViewUtils.findChildView(view, 2131362501);
                                                    if (switchView2 != null) {
                                                        missingId = 2131362503;
                                                        SwitchView switchView3 = (SwitchView) ViewUtils.findChildView(view, 2131362503);
                                                        if (switchView3 != null) {
                                                            missingId = 2131362504;
                                                            // Same for this switch: it must be present, but it
                                                            // is not passed to the binding.
                                                            if ((SwitchView) ViewUtils.findChildView(view, 2131362504) != null) {
                                                                missingId = 2131362505;
                                                                SwitchView switchView4 = (SwitchView) ViewUtils.findChildView(view, 2131362505);
                                                                if (switchView4 != null) {
                                                                    // All thirteen kept children follow the root in
                                                                    // lookup order, leaving out the two presence-only
                                                                    // views.
                                                                    return new SettingsBinding((ConstraintLayout) view, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView, switchView1, switchView2, switchView3, switchView4);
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
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed nested check; getResourceName turns the id into its
        // resource name for the message, and itself throws Resources.NotFoundException if the id
        // is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
