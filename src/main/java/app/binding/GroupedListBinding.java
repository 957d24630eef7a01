/*
 * Binds a list section whose ConstraintLayout root contains a Group, an arrow icon, a RecyclerView
 * and a title. inflate requires all four children but keeps only the Group and the RecyclerView.
 * iconGroup is a second name for that same Group.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GroupedListBinding implements ViewBinding {
    /** Same view as group (the name other callers use). */
    public final Group iconGroup;

    public final ConstraintLayout rootView;

    public final Group group;

    public final RecyclerView recyclerView;

    public GroupedListBinding(ConstraintLayout rootView, Group group,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.group = group;
        this.recyclerView = recyclerView;
        this.iconGroup = this.group;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root is added to parent only when attachToParent is true. That add runs before the child
     * checks, so a failure leaves the root attached.
     */
    public static GroupedListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(2131558491, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Names the lookup in progress so the message identifies the first gap. If the arrow icon
        // is missing, id is 2131362176 and the RecyclerView and title are never looked up.
        int id;
        id = 2131362157;
        Group group = (Group) ViewBindings.findChildViewById( rootView, 2131362157);
        if (group != null) {
            id = 2131362176;
            // Must exist or inflate throws, yet the binding keeps no field for it, so removing it
            // from the layout breaks inflation.
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById( rootView, 2131362176);
            if (arrowIcon != null) {
                id = 2131362420;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById( rootView, 2131362420);
                if (recyclerView != null) {
                    id = 2131362576;
                    // Same rule as the arrow icon: its presence is required, but it is not passed
                    // to the constructor.
                    TextView titleText = (TextView) ViewBindings.findChildViewById( rootView, 2131362576);
                    if (titleText != null) {
                        return new GroupedListBinding((ConstraintLayout) rootView, group, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
