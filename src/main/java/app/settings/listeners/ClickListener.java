/*
 * Function0 that is bound to the change-icon fragment and a mode and runs as a click action.
 * Depending on the mode, it applies the fragment's selectedIcon, resets selectedIcon to
 * AppIcon.DEFAULT before applying, pops the screen, or selects an icon and repaints the sixteen
 * option backgrounds. selectedIcon is the state shared with the fragment, so a selection alone
 * changes nothing until a mode-0 click calls applyIconChange.
 */
package app.settings.listeners;

import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentChangeIconBinding;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.setting.ChangeIconFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The change-icon screen's actions; mode picks one. 0 applies the selected icon, 2 goes back to the
 * default icon, 13 leaves the screen; every other mode selects one of the 16 icons (the options pass
 * the modes below, see ChangeIconClickListener) and highlights it.
 */
public final class ClickListener implements Function0 {
    /** The icon (index in AppIcon.ENTRIES) each selecting mode stands for; -1 for the other modes. */
    private static final int[] ICON_OF_MODE = {-1, 6, -1, 0, 3, 10, 2, 1, 4, 8, 9, 14, 5, -1, 11, 12, 7, 15, 13};

    public final ChangeIconFragment fragment;
    public final int mode;

    public ClickListener(ChangeIconFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ChangeIconFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.applyIconChange();
                break;
            case 2:
                // selectedIcon is set first so that applyIconChange runs with the default already
                // chosen.
                fragment.selectedIcon = AppIcon.DEFAULT;
                fragment.applyIconChange();
                break;
            case 13:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            default:
                // Example: mode 1 gives ICON_OF_MODE[1] = 6, so ICON_6 is selected and option view
                // 6 is highlighted. A mode above 18 throws ArrayIndexOutOfBoundsException, and the
                // -1 slots are never read here because modes 0, 2 and 13 are handled above.
                int index = ICON_OF_MODE[this.mode];
                fragment.selectedIcon = AppIcon.ENTRIES.get(index);
                FragmentChangeIconBinding binding = fragment.getBinding();
                // Position i in this list is compared with the AppIcon index, so the views must
                // stay in AppIcon order.
                List<ImageView> options = Arrays.asList(binding.iconOption0, binding.iconOption1, binding.iconOption2, binding.iconOption3,
                        binding.iconOption4, binding.iconOption5, binding.iconOption6, binding.iconOption7, binding.iconOption8, binding.iconOption9,
                        binding.iconOption10, binding.iconOption11, binding.iconOption12, binding.iconOption13, binding.iconOption14, binding.iconOption15);
                for (int i = 0; i < options.size(); i++) {
                    // Resource 0 clears the background, so exactly one option, the selected one,
                    // keeps the highlight.
                    options.get(i).setBackgroundResource(i == index ? R.color.bg_selected : 0);
                }
                break;
        }
        // Every mode returns Unit to satisfy Function0's Object result.
        return Unit.INSTANCE;
    }
}
