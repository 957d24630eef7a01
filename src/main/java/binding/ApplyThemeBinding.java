/*
 * Binds the apply-theme layout to typed view fields. inflate inflates fragment_apply_theme and
 * hands its root to bind, which looks up each required child by id and either builds the binding
 * or throws, naming the first id it did not find. bind casts the root, so it must be a
 * ConstraintLayout. item_header must exist, but it is not kept.
 */
package binding;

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
import com.google.android.material.button.MaterialButton;
import com.itsxtt.patternlock.PatternLockView;

/**
 * View binding of fragment_apply_theme (= FragmentApplyThemeBinding), built by app.theme.ApplyThemeBindingFactory.
 */
public final class ApplyThemeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final PatternLockView patternLockView;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    public ApplyThemeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull AppCompatImageView imgBack, @NonNull PatternLockView patternLockView) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.imgBack = imgBack;
        this.patternLockView = patternLockView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params; the view is
        // added afterwards, and only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_apply_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyThemeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out of this labeled block to one shared error path; id is set
        // before each lookup, so that path reports the view that was missing.
        missingId: {
            // btnApply is the view with id btn_try_again.
            id = R.id.btn_try_again;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // item_header is only checked for presence; the constructor never receives it.
            id = R.id.item_header;
            LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            id = R.id.pattern_lock_view;
            PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
            if (patternLockView == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the inflated root is not a
            // ConstraintLayout.
            return new ApplyThemeBinding((ConstraintLayout) rootView, btnApply, imgBack, patternLockView);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
