/*
 * Binds the attempt options layout, which holds five radio buttons and five text labels. It can be
 * inflated on its own through inflate or bound to an existing subtree, as IntruderSelfieBinding
 * does with its include. Either way, bind looks up all ten children in order and throws naming the
 * first one that is absent. The fields are numbered 1 to 5, but the radio ids carry other names,
 * so the lookups in bind are the reference when tracing a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of layout_attempt_options (the wrong-attempt count choices, included in fragment_intruder_selfie as
 * includeBottomNav): radioN / titleN choose N wrong attempts.
 */
public final class IntruderSelfieOptionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from R.id.block; radio2 to radio5 come from close, home, lock and skip, in that order.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final RadioButton radio5;

    /**
     * Comes from R.id.text1; title2 to title5 follow text2 to text5 by the same number.
     */
    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Keeps the ten children as given; root is an alias of rootView.
     */
    public IntruderSelfieOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5) {
        this.rootView = rootView;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntruderSelfieOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntruderSelfieOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root reaches bind; attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_attempt_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntruderSelfieOptionsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The radio ids are checked before the text ids, so when radio and text views are both
        // absent, the radio id is the one reported.
        missingId: {
            id = R.id.block;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.close;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.home;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.lock;
            RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
            if (radio4 == null) {
                break missingId;
            }

            id = R.id.skip;
            RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
            if (radio5 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.text5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }

            // The cast applies to whatever view was passed in, including the include view from
            // IntruderSelfieBinding, so that view must be a ConstraintLayout.
            return new IntruderSelfieOptionsBinding((ConstraintLayout) rootView, radio1, radio2, radio3, radio4, radio5, title1, title2, title3, title4, title5);
        }
        // The message carries the resource name of the last id set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
