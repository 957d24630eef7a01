/*
 * Binds the intruder selfie settings screen and, through an included child, the nested attempt
 * options layout. bind walks eleven required ids in order. When it reaches the include, it passes
 * that subtree to IntruderSelfieOptionsBinding.bind, so the nested binding is complete before the
 * outer one is built, and a missing id inside the include is reported by the nested bind. Several
 * fields have names that differ from their layout ids, so the id each one comes from is noted on
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;
import com.example.applock20.ui.switchview.SwitchView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of fragment_intruder_selfie (= FragmentIntruderSelfieBinding), built by app.intruder.jobs.IntruderSelfieInflater.
 * nativeAdView holds the native ad, optionsContainer opens the gallery, overlay opens popupContainer (the attempt choices).
 */
public final class IntruderSelfieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.buttonBack, not under an id named imgBack.
     */
    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Nested binding rooted at the view with id includeBottomNav; its fields reach the radio
     * buttons and labels inside that subtree.
     */
    @NonNull
    public final IntruderSelfieOptionsBinding attemptOptions;

    /**
     * Comes from R.id.noStorageDeniedLayout.
     */
    @NonNull
    public final LinearLayout nativeAdView;

    /**
     * Comes from R.id.openSettings.
     */
    @NonNull
    public final LinearLayout optionsContainer;

    /**
     * Comes from R.id.noItemView.
     */
    @NonNull
    public final LinearLayout overlay;

    /**
     * Comes from R.id.permissionLayout.
     */
    @NonNull
    public final LinearLayout popupContainer;

    @NonNull
    public final SwitchView switchView;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views as they are; root is set to the same object as rootView.
     */
    public IntruderSelfieBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBack, @NonNull IntruderSelfieOptionsBinding attemptOptions, @NonNull LinearLayout nativeAdView, @NonNull LinearLayout optionsContainer, @NonNull LinearLayout overlay, @NonNull LinearLayout popupContainer, @NonNull SwitchView switchView) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.attemptOptions = attemptOptions;
        this.nativeAdView = nativeAdView;
        this.optionsContainer = optionsContainer;
        this.overlay = overlay;
        this.popupContainer = popupContainer;
        this.switchView = switchView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntruderSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntruderSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so bind always gets the fragment_intruder_selfie root; a true
        // attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_intruder_selfie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntruderSelfieBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first saves its id, so a break leaves the id of the first absent view for
        // the message.
        missingId: {
            id = R.id.buttonBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // buttonGallery, like loadingProgressBar, noStoragePermissionView and
            // shimmerViewContainer below, is required but never stored; the layout must keep it or
            // bind throws.
            id = R.id.buttonGallery;
            AppCompatImageView buttonGallery = ViewBindings.findChildViewById(rootView, id);
            if (buttonGallery == null) {
                break missingId;
            }

            id = R.id.includeBottomNav;
            View attemptOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (attemptOptionsView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException for a missing inner id. It runs
            // before the remaining outer lookups, so an inner gap is reported even when later
            // outer ids are also missing.
            IntruderSelfieOptionsBinding attemptOptions = IntruderSelfieOptionsBinding.bind(attemptOptionsView);

            id = R.id.loadingProgressBar;
            LinearLayout loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.noStorageDeniedLayout;
            LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.noStoragePermissionView;
            LinearLayout noStoragePermissionView = ViewBindings.findChildViewById(rootView, id);
            if (noStoragePermissionView == null) {
                break missingId;
            }

            id = R.id.openSettings;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = R.id.noItemView;
            LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.permissionLayout;
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.switchView;
            SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the nested binding is passed in already built.
            return new IntruderSelfieBinding((ConstraintLayout) rootView, imgBack, attemptOptions, nativeAdView, optionsContainer, overlay, popupContainer, switchView);
        }
        // Only reached through a break; the id saved just before the failed lookup is turned into
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
