/*
 * Reacts to page selection in two pagers. kind picks the owner, which is cast from an untyped
 * field, and the selected index is stored on that fragment. For the intro pager it also rebinds
 * the Next button. Kinds other than 3 and 4 do nothing.
 */
package app.home.work;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentIntroBinding;
import app.onboarding.IntroNextAction;
import app.ui.ProfileConverters;

import com.example.applock20.ui.fragments.home.MainFragment;
import com.example.applock20.ui.fragments.onboard.IntroFragment;

/**
 * Page callback of the app's pagers; kind picks the owner: 3 the home tabs (remembers the tab for
 * the back handler), 4 the intro pager (remembers the page and points Next at it).
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        switch (kind) {
            case 3:
                ((MainFragment) owner).currentPosition = position;
                return;
            case 4: {
                IntroFragment fragment = (IntroFragment) owner;
                fragment.pageIndex = position;
                // Rebinds on every selection so the Next action carries the current index. For
                // example, selecting page 2 binds IntroNextAction(2, fragment).
                ProfileConverters.bindClick(((FragmentIntroBinding) fragment.getBinding()).btnNext, new IntroNextAction(position, fragment));
                return;
            }
            default:
                return;
        }
    }
}
