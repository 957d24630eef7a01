/*
 * Handles the two callbacks of the unlock apps list, chosen by type. Type 0 receives a picked
 * package name and records it as the fragment's selectedPackage. It then either shows the
 * fragment's lazily built dialog or opens a LockScreenFragment with the unlocking-app flag set.
 * Any other type receives a Boolean and stores it as the toggle state in the app preferences.
 */
package app.ui.lock;

import android.app.Dialog;
import android.os.Bundle;

import app.lockscreen.LockScreenFragment;

import base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.LockType;

public final class UnlockAppsCallback implements Function1 {

    // 0: an app was picked from the list, otherwise: a toggle changed
    public final int type;

    public final UnlockAppsFragment fragment;

    public UnlockAppsCallback(UnlockAppsFragment unlockAppsFragment, int type) {
        this.type = type;
        this.fragment = unlockAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                String packageName = (String) obj;
                UnlockAppsFragment unlockAppsFragment = fragment;
                Intrinsics.checkNotNullParameter(unlockAppsFragment, "this$0");
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                unlockAppsFragment.selectedPackage = packageName;
                // The stored lock type name picks which credential is checked: PIN checks the PIN,
                // PASSWORD the password, and any other name the pattern. For example, with type
                // PIN and a blank PIN, the lock screen opens instead of the dialog.
                String lockTypeName = unlockAppsFragment.getAppPreferences().getLockType();
                // the dialog when the current lock type already has a credential, the lock screen otherwise
                if (Intrinsics.areEqual(lockTypeName, "PIN")
                        ? !StringsKt.isBlank(unlockAppsFragment.getAppPreferences().getPin())
                        : Intrinsics.areEqual(lockTypeName, "PASSWORD")
                                ? !StringsKt.isBlank(unlockAppsFragment.getAppPreferences().getPassword())
                                : !StringsKt.isBlank(unlockAppsFragment.getAppPreferences().getPattern())) {
                    ((Dialog) unlockAppsFragment.dialogLazy.getValue()).show();
                } else {
                    // valueOf throws IllegalArgumentException when the stored name is not a
                    // LockType constant, so only names that match the enum reach the lock screen.
                    LockType lockType = LockType.valueOf(lockTypeName);
                    Intrinsics.checkNotNullParameter(lockType, "type");
                    LockScreenFragment lockScreenFragment = new LockScreenFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("password_type", lockType.name());
                    bundle.putBoolean("is_changing_password", false);
                    lockScreenFragment.setArguments(bundle);
                    // The three view model flags are set before the lock screen is shown, so that
                    // only the unlocking-app flag is on when it opens.
                    unlockAppsFragment.getLockViewModel().setVerifying(false);
                    unlockAppsFragment.getLockViewModel().setCreatingPassword(false);
                    unlockAppsFragment.getLockViewModel().setUnlockingApp(true);
                    lockScreenFragment.show(unlockAppsFragment.getChildFragmentManager(), LockScreenFragment.class.getSimpleName());
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws a NullPointerException if a null value is passed in.
                boolean booleanValue = (Boolean) obj;
                BaseFragment baseFragment = fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getAppPreferences().setToggleState(booleanValue);
                return Unit.INSTANCE;
            }
        }
    }
}
