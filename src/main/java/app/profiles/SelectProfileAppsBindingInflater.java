/*
 * Builds the SelectProfileAppsBinding for the app-selection screen layout. invoke inflates the
 * layout and attaches it to the parent if asked, then looks up seven required child views in a
 * fixed order. When all seven are found, it wraps the root and six of them in the binding. If a
 * lookup fails, it throws at once with the name of the view that was not found. The static
 * INSTANCE lets callers pass this inflater wherever an (inflater, parent, attach) function is
 * expected.
 */
package app.profiles;

import app.binding.SelectProfileAppsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.example.applock20.R;
import com.google.android.material.button.MaterialButton;

public final class SelectProfileAppsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * These arguments only record the referenced inflate function's arity, owner, name and
     * signature as Kotlin function-reference metadata; invoke does not read them.
     */
    public static final SelectProfileAppsBindingInflater INSTANCE = new SelectProfileAppsBindingInflater(3, SelectProfileAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/applock20/databinding/FragmentSelectProfileAppsBinding;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        boolean booleanValue = ((Boolean) p3).booleanValue();
        // The parent is passed only for layout params. Attaching is done by hand below when the
        // flag is true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_select_profile_apps, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i is set to each ID just before that ID is looked up. If the done button is missing, for
        // example, i is slp_fragment_done_button when the chain stops, so the message names it. A
        // new lookup must update i first, or errors will name the wrong view.
        int i = R.id.slp_fragment_back_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_back_img);
        if (appCompatImageView != null) {
            i = R.id.slp_fragment_done_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_done_button);
            if (materialButton != null) {
                i = R.id.slp_fragment_edit_search_remove_img;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_edit_search_remove_img);
                if (appCompatImageView2 != null) {
                    i = R.id.slp_fragment_edit_search_search_query_img;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_edit_search_search_query_img);
                    if (appCompatImageView3 != null) {
                        i = R.id.slp_fragment_edit_search_toolbar_parent;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_edit_search_toolbar_parent);
                        if (linearLayout != null) {
                            i = R.id.slp_fragment_rv_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_rv_list);
                            if (recyclerView != null) {
                                i = R.id.slp_fragment_search_edit_txt;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.slp_fragment_search_edit_txt);
                                if (editText != null) {
                                    // The root view is cast to ConstraintLayout, so a layout with
                                    // a different root type throws ClassCastException here.
                                    return new SelectProfileAppsBinding((ConstraintLayout) inflate, appCompatImageView, materialButton, appCompatImageView2, appCompatImageView3, recyclerView, editText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception text.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SelectProfileAppsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
