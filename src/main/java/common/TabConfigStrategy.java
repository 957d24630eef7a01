/*
 * Sets each tab's title from its position when TabLayoutMediator asks; kind 13 reads ThemeCategory
 * constants, and every other kind gets the two media titles.
 */
package common;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.theme.ThemeCategory;

/**
 * Names the tabs that TabLayoutMediator builds for a pager. Kinds 5 (the vault's hidden files) and
 * 8 (the device's albums): an images tab, then a videos tab. Kind 13 is the themes screen: one tab
 * per ThemeCategory, in the order of its constants.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public TabConfigStrategy(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 13) {
            // The position indexes values() directly, so position 0 gives the first constant's
            // name; the pager must have no more pages than there are constants, or the lookup
            // throws.
            tab.setText(ThemeCategory.values()[position].name());
        } else {
            // Only position 0 is Images; position 1 and any higher position read Videos.
            tab.setText(position == 0 ? "Images" : "Videos");
        }
    }
}
