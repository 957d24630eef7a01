/*
 * Supplies the two pages of a ViewPager2 tab screen and picks the page set from tabType. Type 0
 * gives ImageAlbumsFragment then VideoAlbumsFragment. Type 1 gives UnlockAppsFragment then
 * LockPromptFragment. Any other value gives VaultPickerFragment then VaultCategoriesFragment.
 */
package app.applock.ui;

import app.albums.work.VideoAlbumsFragment;
import app.albums.work.ImageAlbumsFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.ui.lock.LockPromptFragment;
import app.ui.lock.UnlockAppsFragment;
import app.vault.backup.VaultCategoriesFragment;
import app.vault.backup.VaultPickerFragment;

import androidx.fragment.app.Fragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int tabType;

    public TabPagerAdapter(Fragment fragment, int tabType) {
        super(fragment);
        this.tabType = tabType;
    }

    @Override
    public final int getItemCount() {
        // Every tabType yields two pages, matching positions 0 and 1, the only ones createFragment
        // accepts.
        switch (this.tabType) {
            case 0:
            case 1:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment is built on each call because FragmentStateAdapter owns and restores the
        // instances it gets.
        switch (this.tabType) {
            case 0:
                if (position != 0) {
                    if (position != 1) {
                        // Any position other than 0 or 1 throws. With the item count at 2, the
                        // pager asks only for those two.
                        throw new IllegalStateException("Unexpected position: " + position);
                    }
                    return new VideoAlbumsFragment();
                }
                return new ImageAlbumsFragment();
            case 1:
                if (position != 0) {
                    if (position != 1) {
                        throw new IllegalStateException("Unexpected position: " + position);
                    }
                    return new LockPromptFragment();
                }
                return new UnlockAppsFragment();
            default:
                if (position != 0) {
                    if (position != 1) {
                        throw new IllegalStateException("Unexpected position: " + position);
                    }
                    return new VaultCategoriesFragment();
                }
                return new VaultPickerFragment();
        }
    }
}
