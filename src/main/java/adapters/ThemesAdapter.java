/*
 * Fills a grid with theme pictures. BaseBindingAdapter gets an inflater lambda that builds each
 * item_theme cell and a DiffCallbackFactory(0). bindData then puts the drawable id from each
 * item's Pair into that cell's image.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.applock20.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.IconCardBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.diff.DiffCallbackFactory;

import kotlin.Pair;

/**
 * Grid of one category's themes (item_theme cells). Items are Pair(resource name, drawable id);
 * a tap hands the pair to clickListener (set by app.theme.ThemesFragment).
 */
public final class ThemesAdapter extends BaseBindingAdapter {
    public ThemesAdapter() {
        // The lambda ignores its attach argument, so a cell is never attached to parent when it is
        // inflated.
        super((inflater, parent, attach) -> inflateCell((LayoutInflater) inflater, (ViewGroup) parent), new DiffCallbackFactory(0));
    }

    /** Inflates one item_theme cell (a card holding the picture). */
    static IconCardBinding inflateCell(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.image);
        // If R.id.image is missing from the layout, inflation fails at once with that id's
        // resource name.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image)));
        }
        return new IconCardBinding((MaterialCardView) root, image);
    }

    @Override
    public void bindData(ViewBinding viewBinding, Object obj) {
        Pair theme = (Pair) obj;
        ((IconCardBinding) viewBinding).iconImage.setImageResource(((Integer) theme.getSecond()).intValue());
    }
}
