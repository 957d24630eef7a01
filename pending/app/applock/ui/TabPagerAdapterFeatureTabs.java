// The TabPagerAdapter tab types of the screens that are not joined to the build yet (vault: any
// tabType other than 0 and 1), moved out of TabPagerAdapter.createFragment as the first commit has
// them, so that the joined home tabs (tabType 1) build without these. They move back into
// createFragment when their screens join.
package app.applock.ui;
import app.vault.backup.VaultCategoriesFragment;
import app.vault.backup.VaultPickerFragment;

final class TabPagerAdapterFeatureTabs {
    static Fragment createFragment(TabPagerAdapter adapter, int position) {
        switch (adapter.tabType) {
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
