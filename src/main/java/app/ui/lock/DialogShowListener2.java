/*
 * Fills in a dialog each time it is shown, in one of two modes chosen by type. In mode 0 the
 * fragment is an UnlockAppsFragment and the payload is its Dialog. The dialog's icon and texts
 * then describe the package held in selectedPackage, and the stored is_any_app_locked flag decides
 * which close controls appear. In any other mode the fragment is a SelectProfileAppsFragment and
 * the payload a ContainerViewBinding, whose name field gets focus and the soft keyboard. The casts
 * in onShow throw a ClassCastException if the fragment and payload do not match the type.
 */
package app.ui.lock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import app.binding.ContainerViewBinding;
import app.binding.SwitchItemBinding;
import com.example.applock20.ui.activity.MainActivity;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    // 0: unlock dialog of UnlockAppsFragment, otherwise: profile name dialog
    public final int type;

    public final BaseFragment fragment;

    /**
     * Either the Dialog or the ContainerViewBinding, matching type; it is typed Object so one
     * listener class can serve both modes.
     */
    public final Object payload;

    public DialogShowListener2(BaseFragment fragment, Object payload, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0: {
                UnlockAppsFragment unlockAppsFragment = (UnlockAppsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(unlockAppsFragment, "this$0");
                Dialog dialog = (Dialog) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The host activity is notified only when it is a MainActivity; any other host, or
                // none, skips the call without failing.
                FragmentActivity activity = unlockAppsFragment.getActivity();
                Drawable drawable = null;
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onAdLoaded();
                }
                SwitchItemBinding binding = unlockAppsFragment.getDialogBinding();
                ImageFilterView imageFilterView = binding.avatarView;
                // UnlockAppsCallback writes selectedPackage before it shows the dialog, so the
                // icon and labels refer to the app just picked.
                String str = unlockAppsFragment.selectedPackage;
                PackageManager packageManager = unlockAppsFragment.requireContext().getPackageManager();
                // A package that cannot be found leaves drawable null, so setImageDrawable clears
                // the avatar instead of keeping the icon from an earlier show.
                try {
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException unused) {
                    // no icon when the app is not installed
                }
                imageFilterView.setImageDrawable(drawable);
                // getAppLabel returns the package name when no label can be found, so the subtitle
                // and title are filled even for a package that is not installed.
                String string = unlockAppsFragment.getString(2131951795, unlockAppsFragment.getAppLabel(unlockAppsFragment.selectedPackage));
                binding.subtitleView.setText(string);
                String string2 = unlockAppsFragment.getString(2131951796, unlockAppsFragment.getAppLabel(unlockAppsFragment.selectedPackage));
                binding.titleView.setText(string2);
                String string3 = unlockAppsFragment.getString(2131951794);
                binding.actionButton.setText(string3);
                // SaveAnyAppLockedState writes this value from the app list; it reads as false
                // until it has been saved once.
                boolean anyAppLocked = unlockAppsFragment.getAppPreferences().getSharedPreferences().getBoolean("is_any_app_locked", false);
                View btnCancel = binding.btnCancel;
                LinearLayout llLockNew = binding.llLockNew;
                ImageButton btnCross = binding.btnCross;
                Intrinsics.checkNotNullExpressionValue(btnCross, "btnCross");
                // With an app already locked, only the cancel button is shown. Otherwise the cross
                // and the lock-new row are shown, and cancel is changed through setVisibility
                // directly rather than through ViewUtils.hide.
                if (anyAppLocked) {
                    ViewUtils.hide(btnCross);
                    Intrinsics.checkNotNullExpressionValue(llLockNew, "llLockNew");
                    ViewUtils.hide(llLockNew);
                    Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                    ViewUtils.show(btnCancel);
                } else {
                    ViewUtils.show(btnCross);
                    Intrinsics.checkNotNullExpressionValue(llLockNew, "llLockNew");
                    ViewUtils.show(llLockNew);
                    Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                    btnCancel.setVisibility(4);
                }
                // This runs on every show, so each show replaces the dismiss listener with a new
                // one bound to the same fragment.
                dialog.setOnDismissListener(new DismissListener(unlockAppsFragment, 1));
                return;
            }
            default: {
                BaseFragment baseFragment = (SelectProfileAppsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ContainerViewBinding dBinding = (ContainerViewBinding) this.payload;
                Intrinsics.checkNotNullParameter(dBinding, "$dBinding");
                View nameView = (EditText) dBinding.name;
                Intrinsics.checkNotNullExpressionValue(nameView, "name");
                // Focus is requested before showSoftInput because the input method opens the
                // keyboard for the view that holds focus.
                nameView.requestFocus();
                ((InputMethodManager) baseFragment.inputMethodManager.getValue()).showSoftInput(nameView, 1);
                return;
            }
        }
    }
}
