/*
 * One click listener class serves six lock-type buttons, told apart by selector. Each click writes
 * the chosen type name into the shared lockType holder and then reports the choice to the settings
 * fragment, so the holder already holds the new value when the fragment's handler runs. Selectors
 * 0 to 2 go to onLockTypeSelected, while 3, 4 and any other value go to onChangeLockTypeSelected.
 */
package app.settings.listeners;

import android.view.View;

import app.binding.ButtonBarBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.example.applock20.ui.fragments.setting.SettingsFragment;

public final class LockTypeClickListener implements View.OnClickListener {
    /**
     * Picks the button: 0 PIN, 1 PASSWORD, 2 PATTERN for onLockTypeSelected, and 3 PIN, 4
     * PASSWORD, any other value PATTERN for onChangeLockTypeSelected.
     */
    public final int selector;
    /**
     * Holder shared with the code that builds the listeners; its element is the currently chosen
     * type name and is overwritten on each click.
     */
    public final Ref.ObjectRef lockType;
    public final ButtonBarBinding dBinding;
    public final SettingsFragment fragment;

    public LockTypeClickListener(Ref.ObjectRef lockTypeHolder, ButtonBarBinding buttonBarBinding, SettingsFragment settingsFragment, int n) {
        this.selector = n;
        this.lockType = lockTypeHolder;
        this.dBinding = buttonBarBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        ButtonBarBinding buttonBarBinding = this.dBinding;
        Ref.ObjectRef lockTypeHolder = this.lockType;
        switch (this.selector) {
            // Reached for selector values of 5 and up or below 0, which behave like a PATTERN
            // change.
            default: {
                // The null checks throw at once if any captured object is null, before the holder
                // is touched.
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Set before the call, so any reader of the holder during the call sees the new
                // type.
                lockTypeHolder.element = "PATTERN";
                SettingsFragment.onChangeLockTypeSelected(buttonBarBinding, settingsFragment, "PATTERN");
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                lockTypeHolder.element = "PASSWORD";
                SettingsFragment.onChangeLockTypeSelected(buttonBarBinding, settingsFragment, "PASSWORD");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                lockTypeHolder.element = "PIN";
                SettingsFragment.onChangeLockTypeSelected(buttonBarBinding, settingsFragment, "PIN");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                lockTypeHolder.element = "PATTERN";
                SettingsFragment.onLockTypeSelected(buttonBarBinding, settingsFragment, "PATTERN");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
                Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                lockTypeHolder.element = "PASSWORD";
                SettingsFragment.onLockTypeSelected(buttonBarBinding, settingsFragment, "PASSWORD");
                return;
            }
            // Case 0 has no body and falls out of the switch to the PIN selection code below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(lockTypeHolder, "$lockType");
        Intrinsics.checkNotNullParameter(buttonBarBinding, "$dBinding");
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        lockTypeHolder.element = "PIN";
        SettingsFragment.onLockTypeSelected(buttonBarBinding, settingsFragment, "PIN");
    }
}
