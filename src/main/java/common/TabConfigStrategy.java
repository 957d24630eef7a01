package common;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.theme.ThemeCategory;

/**
 * Names the tabs that TabLayoutMediator builds for a pager. Kind 13 is the themes screen: one tab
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
        tab.setText(ThemeCategory.values()[position].name());
    }
}
