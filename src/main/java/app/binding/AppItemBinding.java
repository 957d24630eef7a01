/*
 * Binds the item_app_lock layout to typed fields: an icon, a name and a lock image under a
 * LinearLayout root. inflate creates the layout and always hands it to bind. bind looks each child
 * up by id and throws as soon as one is missing, so a built binding never holds a null view.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of item_app_lock (an app row with its lock state), built by app.applock.ui.AppListAdapter.
 */
public final class AppItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageFilterView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView lockIcon;

    /** Same view as rootView. */
    @NonNull
    public final LinearLayout root;

    public AppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView appIcon, @NonNull TextView appName, @NonNull ImageView lockIcon) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appName = appName;
        this.lockIcon = lockIcon;
        // root and rootView hold the same object, so either can be used.
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the view gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with attach false, and the view is added by hand
        // afterwards. LayoutInflater returns the parent instead of the new view when asked to
        // attach, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.item_app_lock, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup. When a lookup returns null, the break leaves
        // id naming exactly the missing view, which the code after the block reports.
        missingId: {
            id = R.id.appIcon;
            ImageFilterView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // The view found under bgLockIcon is the one stored as lockIcon.
            id = R.id.bgLockIcon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new AppItemBinding((LinearLayout) rootView, appIcon, appName, lockIcon);
        }
        // getResourceName gives the full package:type/entry name, which makes the message point at
        // the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
