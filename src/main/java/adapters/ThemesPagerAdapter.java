/*
 * The page count follows ThemeCategory.values(), so adding a constant adds a page. createFragment
 * builds a new ThemesFragment on every call, and the only thing in its arguments is the position.
 */
package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.theme.ThemeCategory;
import app.theme.ThemesFragment;

/**
 * The pages of the themes screen: one app.theme.ThemesFragment per ThemeCategory, told its
 * category (the constant's ordinal) in the "category" argument.
 */
public final class ThemesPagerAdapter extends FragmentStateAdapter {
    public ThemesPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return ThemeCategory.values().length;
    }

    @Override
    public final Fragment createFragment(int position) {
        ThemesFragment page = new ThemesFragment();
        Bundle arguments = new Bundle();
        // Example: position 2 becomes category 2, the third ThemeCategory constant.
        arguments.putInt("category", position);
        page.setArguments(arguments);
        return page;
    }
}
