/*
 * Binds the two_text_row layout: inflate requires labelView and valueView under a ConstraintLayout
 * root and returns a binding holding exactly those three views. If either child is missing, a
 * NullPointerException names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.R;

import views.ViewUtils;

public final class TwoTextRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    public TwoTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelView,
                              @NonNull TextView valueView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the returned root.
        View root = inflater.inflate(R.layout.two_text_row, null, false);
        int id;
        // A failed lookup breaks out past the return. id then holds R.id.labelView or
        // R.id.valueView, whichever was being searched, and the throw below reports it by name.
        missingId: {
            id = R.id.labelView;
            TextView labelView = ViewUtils.findChildViewById(root, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = ViewUtils.findChildViewById(root, id);
            if (valueView == null) {
                break missingId;
            }

            return new TwoTextRowBinding((ConstraintLayout) root, labelView, valueView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
