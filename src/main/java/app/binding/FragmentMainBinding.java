/*
 * Binds the home screen layout. inflate creates the view tree and passes it to bind, which
 * collects twelve required children and builds a binding whose fields expose ten of them plus the
 * root. Lookups happen in a fixed order, with the current id recorded before each one. A layout
 * missing any required child therefore yields a NullPointerException naming that child, never a
 * partly filled binding. The binding keeps no other state: it only holds references to views owned
 * by the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.applock20.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_main (the home screen), built by app.home.work.MainFragmentBindingInflater.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnIntruderSelfie;

    @NonNull
    public final TextView btnProfiles;

    @NonNull
    public final TextView btnRateNow;

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final ImageButton btnSettings;

    @NonNull
    public final TextView btnThemes;

    @NonNull
    public final TextView btnVault;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * Holds the ViewPager2 found under R.id.pager; the field name and the id differ, so search the
     * layout for pager when tracing this view.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Only root is an alias: it receives the same rootView object, so getRoot(), rootView and root
     * are interchangeable.
     */
    public FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIntruderSelfie, @NonNull TextView btnProfiles, @NonNull TextView btnRateNow, @NonNull ImageButton btnSearch, @NonNull ImageButton btnSettings, @NonNull TextView btnThemes, @NonNull TextView btnVault, @NonNull LinearLayout llToolbar, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnIntruderSelfie = btnIntruderSelfie;
        this.btnProfiles = btnProfiles;
        this.btnRateNow = btnRateNow;
        this.btnSearch = btnSearch;
        this.btnSettings = btnSettings;
        this.btnThemes = btnThemes;
        this.btnVault = btnVault;
        this.llToolbar = llToolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params; the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, even when the caller asks to attach, so the call returns
        // the fragment_main root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this addView call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each break leaves id holding the failing lookup's id. The order below decides which name
        // is reported when several views are absent, e.g. btnProfiles before tabLayout.
        missingId: {
            id = R.id.btnIntruderSelfie;
            TextView btnIntruderSelfie = ViewBindings.findChildViewById(rootView, id);
            if (btnIntruderSelfie == null) {
                break missingId;
            }

            id = R.id.btnProfiles;
            TextView btnProfiles = ViewBindings.findChildViewById(rootView, id);
            if (btnProfiles == null) {
                break missingId;
            }

            id = R.id.btnRateNow;
            TextView btnRateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnRateNow == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnSettings;
            ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btnThemes;
            TextView btnThemes = ViewBindings.findChildViewById(rootView, id);
            if (btnThemes == null) {
                break missingId;
            }

            id = R.id.btnVault;
            TextView btnVault = ViewBindings.findChildViewById(rootView, id);
            if (btnVault == null) {
                break missingId;
            }

            // constraintLayout here and llTop below are required but not kept; removing either
            // from the layout makes bind throw even though no field refers to it.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different root type throws
            // ClassCastException at this cast.
            return new FragmentMainBinding((ConstraintLayout) rootView, btnIntruderSelfie, btnProfiles, btnRateNow, btnSearch, btnSettings, btnThemes, btnVault, llToolbar, viewPager, tabLayout);
        }
        // Builds the message from the resource name of the id saved just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
