/*
 * Binds the fragment_albums layout: a back button, a TabLayout and a ViewPager2 under a
 * ConstraintLayout. The tabs and pager are each reachable under two field names. inflate always
 * finishes in bind, and bind requires every listed id, including a toolbar it does not keep. The
 * first missing id stops the binding with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.applock20.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_albums, built by app.albums.work.AlbumsFragmentInflater.
 */
public final class FragmentAlbumsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton imgBack;

    @NonNull
    public final TabLayout tabSystemAlbums;

    @NonNull
    public final ViewPager2 viewpagerAlbums;

    /** Same view as rootView. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as tabSystemAlbums. */
    @NonNull
    public final TabLayout tabLayout;

    /** Same view as viewpagerAlbums. */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor takes four views and fills seven fields. The three extra fields are second
     * names for the same objects.
     */
    public FragmentAlbumsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton imgBack, @NonNull TabLayout tabSystemAlbums, @NonNull ViewPager2 viewpagerAlbums) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tabSystemAlbums = tabSystemAlbums;
        this.viewpagerAlbums = viewpagerAlbums;
        this.root = rootView;
        // tabLayout matches the layout id, while tabSystemAlbums is the other name for the same
        // TabLayout. The same pattern holds for viewPager and viewpagerAlbums.
        this.tabLayout = tabSystemAlbums;
        this.viewPager = viewpagerAlbums;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in the inflater call, so bind gets the layout root itself.
        // Attaching, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_albums, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlbumsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup first records its id. When a view is missing, the break leaves that id for
        // the error message built after the block.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The toolbar only has to exist. Its reference is dropped after this check.
            id = R.id.llToolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabSystemAlbums = ViewBindings.findChildViewById(rootView, id);
            if (tabSystemAlbums == null) {
                break missingId;
            }

            // The lookups run in this order, so if both tabLayout and viewPager are missing, only
            // tabLayout is reported.
            id = R.id.viewPager;
            ViewPager2 viewpagerAlbums = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerAlbums == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentAlbumsBinding((ConstraintLayout) rootView, imgBack, tabSystemAlbums, viewpagerAlbums);
        }
        // getResourceName yields the full package:type/entry form of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
