/*
 * Inflates one fixed layout and wraps its root and required child views in a
 * FragmentChangeIconBinding, exposed as a three-argument Kotlin function object through the
 * INFLATE/INSTANCE singleton. A caller passes a LayoutInflater, a parent that may be null, and an
 * attach flag. invoke inflates without attaching, adds the view to the parent only when asked,
 * then looks up every required child by id in a fixed order. When all are found it returns the
 * binding; otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException, so a layout that loses a required child fails at inflation time.
 */
package app.settings.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.binding.FragmentChangeIconBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

/**
 * Function reference of arity three that turns (inflater, parent, attach) into the change-icon
 * binding; it holds no state of its own, so the single shared instance can serve every call.
 */
public final class ChangeIconBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, owner class, name and signature only describe the referenced inflate function to
     * the function-reference base class; they do not affect what invoke does.
     */
    public static final ChangeIconBindingInflater INFLATE = new ChangeIconBindingInflater(3, FragmentChangeIconBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentChangeIconBinding;", 0);

    /** INFLATE under the name the fragment reads. */
    public static final ChangeIconBindingInflater INSTANCE = INFLATE;

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; only INFLATE is built here,
     * so callers normally use that instance rather than constructing new ones.
     */
    public ChangeIconBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments arrive untyped: a non-LayoutInflater or non-ViewGroup argument throws
     * ClassCastException, and a null attach flag throws NullPointerException on unboxing before
     * any view is created.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // Rejects a null inflater before inflation; the message names the parameter as "p0".
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // parameters. Attaching is done by hand below, which keeps the inflated root itself, not
        // the parent, as the value used for the child lookups.
        View inflate = inflater.inflate(2131558468, parent, false);
        // With attach set to true the parent must not be null, since addView is called on it
        // directly.
        if (booleanValue) {
            parent.addView(inflate);
        }
        // Each required child view is checked in turn; the first missing one is reported by its id
        int i = 2131361962;
        // Each lookup is cast to the type the binding expects, so a child that exists but has
        // another widget type throws ClassCastException rather than the missing-view error. A null
        // result means the id was not found under the root.
        MaterialButton materialButton = (MaterialButton) ViewUtils.findChildView(inflate, 2131361962);
        if (materialButton != null) {
            // i is updated before every lookup, so when a lookup returns null, i still holds the
            // id that failed. Example: if the button is found but the next image view is absent,
            // control falls out of the nesting with i = 2131361963 and that id is reported.
            i = 2131361963;
            ImageView imageView = (ImageView) ViewUtils.findChildView(inflate, 2131361963);
            if (imageView != null) {
                i = 2131361989;
                TextView textView = (TextView) ViewUtils.findChildView(inflate, 2131361989);
                if (textView != null) {
                    i = 2131362001;
                    ImageView imageView2 = (ImageView) ViewUtils.findChildView(inflate, 2131362001);
                    if (imageView2 != null) {
                        i = 2131362002;
                        ImageView imageView3 = (ImageView) ViewUtils.findChildView(inflate, 2131362002);
                        if (imageView3 != null) {
                            i = 2131362003;
                            ImageView imageView4 = (ImageView) ViewUtils.findChildView(inflate, 2131362003);
                            if (imageView4 != null) {
                                i = 2131362004;
                                ImageView imageView5 = (ImageView) ViewUtils.findChildView(inflate, 2131362004);
                                if (imageView5 != null) {
                                    i = 2131362046;
                                    ImageView imageView6 = (ImageView) ViewUtils.findChildView(inflate, 2131362046);
                                    if (imageView6 != null) {
                                        i = 2131362221;
                                        // The linear layouts and later text views are looked up in
                                        // the same chain; each one is just as required as the
                                        // others, and a missing one stops inflation with its id.
                                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildView(inflate, 2131362221);
                                        if (linearLayout != null) {
                                            i = 2131362223;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildView(inflate, 2131362223);
                                            if (linearLayout2 != null) {
                                                i = 2131362224;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewUtils.findChildView(inflate, 2131362224);
                                                if (linearLayout3 != null) {
                                                    i = 2131362225;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewUtils.findChildView(inflate, 2131362225);
                                                    if (linearLayout4 != null) {
                                                        i = 2131362226;
                                                        LinearLayout linearLayout5 = (LinearLayout) ViewUtils.findChildView(inflate, 2131362226);
                                                        if (linearLayout5 != null) {
                                                            i = 2131362238;
                                                            ImageView imageView7 = (ImageView) ViewUtils.findChildView(inflate, 2131362238);
                                                            if (imageView7 != null) {
                                                                i = 2131362239;
                                                                ImageView imageView8 = (ImageView) ViewUtils.findChildView(inflate, 2131362239);
                                                                if (imageView8 != null) {
                                                                    i = 2131362240;
                                                                    ImageView imageView9 = (ImageView) ViewUtils.findChildView(inflate, 2131362240);
                                                                    if (imageView9 != null) {
                                                                        i = 2131362241;
                                                                        ImageView imageView10 = (ImageView) ViewUtils.findChildView(inflate, 2131362241);
                                                                        if (imageView10 != null) {
                                                                            i = 2131362383;
                                                                            ImageView imageView11 = (ImageView) ViewUtils.findChildView(inflate, 2131362383);
                                                                            if (imageView11 != null) {
                                                                                i = 2131362384;
                                                                                ImageView imageView12 = (ImageView) ViewUtils.findChildView(inflate, 2131362384);
                                                                                if (imageView12 != null) {
                                                                                    i = 2131362385;
                                                                                    ImageView imageView13 = (ImageView) ViewUtils.findChildView(inflate, 2131362385);
                                                                                    if (imageView13 != null) {
                                                                                        i = 2131362386;
                                                                                        ImageView imageView14 = (ImageView) ViewUtils.findChildView(inflate, 2131362386);
                                                                                        if (imageView14 != null) {
                                                                                            i = 2131362568;
                                                                                            TextView textView2 = (TextView) ViewUtils.findChildView(inflate, 2131362568);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131362569;
                                                                                                TextView textView3 = (TextView) ViewUtils.findChildView(inflate, 2131362569);
                                                                                                if (textView3 != null) {
                                                                                                    i = 2131362570;
                                                                                                    TextView textView4 = (TextView) ViewUtils.findChildView(inflate, 2131362570);
                                                                                                    if (textView4 != null) {
                                                                                                        i = 2131362571;
                                                                                                        TextView textView5 = (TextView) ViewUtils.findChildView(inflate, 2131362571);
                                                                                                        if (textView5 != null) {
                                                                                                            i = 2131362572;
                                                                                                            TextView textView6 = (TextView) ViewUtils.findChildView(inflate, 2131362572);
                                                                                                            if (textView6 != null) {
                                                                                                                i = 2131362573;
                                                                                                                TextView textView7 = (TextView) ViewUtils.findChildView(inflate, 2131362573);
                                                                                                                if (textView7 != null) {
                                                                                                                    i = 2131362601;
                                                                                                                    ImageView imageView15 = (ImageView) ViewUtils.findChildView(inflate, 2131362601);
                                                                                                                    if (imageView15 != null) {
                                                                                                                        i = 2131362602;
                                                                                                                        ImageView imageView16 = (ImageView) ViewUtils.findChildView(inflate, 2131362602);
                                                                                                                        if (imageView16 != null) {
                                                                                                                            i = 2131362603;
                                                                                                                            ImageView imageView17 = (ImageView) ViewUtils.findChildView(inflate, 2131362603);
                                                                                                                            if (imageView17 != null) {
                                                                                                                                i = 2131362604;
                                                                                                                                ImageView imageView18 = (ImageView) ViewUtils.findChildView(inflate, 2131362604);
                                                                                                                                if (imageView18 != null) {
                                                                                                                                    // Reached only when every lookup in the chain
                                                                                                                                    // returned non-null. The inflated root is cast to
                                                                                                                                    // ConstraintLayout, so changing the layout's root to
                                                                                                                                    // another view type breaks here with
                                                                                                                                    // ClassCastException.
                                                                                                                                    return new FragmentChangeIconBinding((ConstraintLayout) inflate, materialButton, imageView, textView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18);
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
        }
        // getResourceName turns the failing id into its full resource name for the message. An id
        // not known to the resources would throw Resources.NotFoundException here instead.
        String st = inflate.getResources().getResourceName(i);
        // Only the first missing view is reported; any views after it in the order are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(st));
    }
}
