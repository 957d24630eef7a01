/*
 * Turns Profiles into ItemProfileBinding rows through BaseBindingAdapter. The constructor gives
 * the base class an inflater lambda and a DiffUtil callback. bindData then fills the two text
 * views, and bindListeners attaches tap handlers. Those handlers read the listener fields only
 * when a tap happens, so the fields can be set or replaced after rows are bound.
 */
package app.applock.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import com.example.applock20.data.model.Profiles;

import app.binding.ItemProfileBinding;
import app.ui.adapter.BaseBindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The list of lock profiles (ProfileFragment). A row shows the profile's name and description; a
 * tap on the row calls actionListener with the profile (the "apply" dialog), a tap on its menu
 * button calls clickListener with the profile and the button (the edit/delete popup).
 */
public final class ProfileAdapter extends BaseBindingAdapter {
    /** (profile, anchor view) -> Unit; replaces the base one-argument listener for this list. */
    public Function2 clickListener;
    /** (profile) -> Unit. */
    public Function1 actionListener;

    public ProfileAdapter() {
        // The base class passes the inflater, parent and attach flag untyped, so each is cast
        // before the call. An argument of another type fails here with ClassCastException.
        super((inflater, parent, attach) -> ItemProfileBinding.inflate((android.view.LayoutInflater) inflater,
                (android.view.ViewGroup) parent, (Boolean) attach), new DiffUtil.ItemCallback<Profiles>() {
            @Override
            public boolean areItemsTheSame(@NonNull Profiles oldItem, @NonNull Profiles newItem) {
                // Items are matched by id alone. A profile whose name changes keeps its row and is
                // rebound in place, and two profiles sharing an id count as the same item.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Profiles oldItem, @NonNull Profiles newItem) {
                // Called only for items that already matched by id. When equals returns false, the
                // row is rebound through bindData.
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void bindData(ViewBinding viewBinding, Object obj) {
        ItemProfileBinding binding = (ItemProfileBinding) viewBinding;
        Profiles profile = (Profiles) obj;
        binding.profileName.setText(profile.getName());
        binding.profileDescription.setText(profile.getDescription());
    }

    @Override
    public void bindListeners(ViewBinding viewBinding, Object obj) {
        ItemProfileBinding binding = (ItemProfileBinding) viewBinding;
        // The whole row is the tap target. A null actionListener makes the tap do nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.invoke(obj);
            }
        });
        binding.btnMore.setOnClickListener(view -> {
            if (clickListener != null) {
                // The tapped button is passed as the second argument, so the receiver can anchor a
                // popup to it.
                clickListener.invoke(obj, (View) view);
            }
        });
    }

    /** The rows set their own click listeners. */
    @Override
    public boolean isBindable(ViewBinding viewBinding) {
        return true;
    }
}
