/*
 * Binds the fragment_languages layout, giving typed access to its back icon, title view, check
 * wrapper and language RecyclerView from its LinearLayout root. inflate builds the view tree and
 * hands it to bind, which requires six ids to be present in order and throws on the first absent
 * one. Field names do not match the ids: btnDone holds txt_title, nativeAdView holds wrapper_check
 * and languageList holds wrapper_language.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_languages (= FragmentLanguagesBinding), built by app.onboarding.LanguagesBindingInflater.
 */
public final class LanguagesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final LinearLayout nativeAdView;

    @NonNull
    public final RecyclerView languageList;

    /** Same view as rootView. */
    @NonNull
    public final LinearLayout root;

    /**
     * rootView and root receive the same argument and are final, so both always name one
     * LinearLayout.
     */
    public LanguagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnDone, @NonNull LinearLayout nativeAdView, @NonNull RecyclerView languageList) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.nativeAdView = nativeAdView;
        this.languageList = languageList;
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout, not parent, is returned and bound;
        // adding it to parent afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before the lookup, and a null result leaves the block with that
        // id, so the thrown message names the first missing view in this order: ic_back,
        // txt_title, view, wrapper_check, wrapper_language, wrapper_shimmer_language.
        missingId: {
            id = R.id.ic_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // The views with ids view and wrapper_shimmer_language must exist for bind to succeed,
            // but the binding keeps no reference to them.
            id = R.id.view;
            LinearLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.wrapper_check;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.wrapper_language;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.wrapper_shimmer_language;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            return new LanguagesBinding((LinearLayout) rootView, btnBack, btnDone, nativeAdView, languageList);
        }
        // getResourceName turns the int id into its full package:type/name form for the message,
        // so a missing ic_back is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
