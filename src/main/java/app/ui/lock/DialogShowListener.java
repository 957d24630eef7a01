/*
 * One show listener class serves five kinds of dialog, choosing its behaviour from the type number
 * given with the owner at construction and casting the owner to the class that branch expects.
 * Type 0 fills the lock prompt's dialog with the chosen app's icon and texts. Types 1 and 2 set a
 * selection counter label to zero out of the selected count. Type 3 sets the settings permission
 * switches from the current system grants. Any other type marks the banner as loaded and may make
 * the home screen's banner container invisible.
 */
package app.ui.lock;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;
import app.binding.SwitchItemBinding;
import app.binding.TwoTextRowBinding;
import views.ViewUtils;

import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;
import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;
import com.example.applock20.ui.fragments.setting.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Picks the branch in onShow and must agree with the class of owner, or that branch's cast
     * fails.
     */
    public final int type;
    /**
     * Held as Object, so the type number alone decides which class it is cast to.
     */
    public final Object owner;

    public DialogShowListener(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Stays null when the package lookup fails, and setImageDrawable(null) then clears the
        // icon.
        Drawable drawable = null;
        switch (this.type) {
            case 0:
                LockPromptFragment fragment = (LockPromptFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // onAdLoaded is called only when the fragment is hosted by MainActivity.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onAdLoaded();
                }
                // binding2 is the same lazily inflated binding that the dialog uses as its content
                // view, so these writes change what the open dialog shows.
                SwitchItemBinding value = (SwitchItemBinding) fragment.binding2.getValue();
                ImageFilterView avatarView = value.avatarView;
                String str = fragment.packageName;
                PackageManager packageManager = fragment.requireContext().getPackageManager();
                try {
                    PackageItemInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                avatarView.setImageDrawable(drawable);
                // The subtitle and title are formatted from string resources with the app's label,
                // which getAppLabel falls back to the package name for.
                String string = fragment.getString(2131951986, fragment.getAppLabel(fragment.packageName));
                value.subtitleView.setText(string);
                String string2 = fragment.getString(2131951661, fragment.getAppLabel(fragment.packageName));
                value.titleView.setText(string2);
                String string3 = fragment.getString(2131951985);
                value.actionButton.setText(string3);
                ImageButton btnCross = value.closeButton;
                Intrinsics.checkNotNullExpressionValue(btnCross, "btnCross");
                // Visibility is set on every show regardless of its earlier state: the close
                // button and container are shown, and the name view is hidden.
                ViewUtils.show(btnCross);
                LinearLayout llLockNew = value.containerLayout;
                Intrinsics.checkNotNullExpressionValue(llLockNew, "llLockNew");
                ViewUtils.show(llLockNew);
                TextView btnCancel = value.nameView;
                Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
                ViewUtils.hide(btnCancel);
                break;
            case 1:
                VaultContentsFragment vaultContentsFragment = (VaultContentsFragment) this.owner;
                Intrinsics.checkNotNullParameter(vaultContentsFragment, "this$0");
                VideoAlbumsAdapter videoAlbumsAdapter = vaultContentsFragment.contentsAdapter;
                // Reading the adapter before the fragment assigns it throws instead of producing a
                // count.
                if (videoAlbumsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
                    throw null;
                }
                // The label starts at zero out of the selected count; for example, three selected
                // items give "0/3".
                int size = videoAlbumsAdapter.getSelectedItems().size();
                ((TwoTextRowBinding) vaultContentsFragment.unhideLazy.getValue()).labelView.setText("0/" + size);
                break;
            case 2:
                AlbumDetailsFragment albumDetailsFragment = (AlbumDetailsFragment) this.owner;
                Intrinsics.checkNotNullParameter(albumDetailsFragment, "this$0");
                // The album's mime type decides which adapter holds the selection.
                String str2 = albumDetailsFragment.getArgs().mimeType;
                int count;
                if (Intrinsics.areEqual(str2, "image/*")) {
                    MediaSelectionAdapter mediaSelectionAdapter = albumDetailsFragment.imageAdapter;
                    if (mediaSelectionAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageAlbumsDetailsAdapter");
                        throw null;
                    }
                    count = mediaSelectionAdapter.getSelectedItems().size();
                } else if (Intrinsics.areEqual(str2, "video/*")) {
                    VideoAlbumsAdapter videoAlbumsAdapter2 = albumDetailsFragment.videoAdapter;
                    if (videoAlbumsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoAlbumsDetailsAdapter");
                        throw null;
                    }
                    count = videoAlbumsAdapter2.getSelectedItems().size();
                } else {
                    // Any mime type other than the two checked ones shows "0/0".
                    count = 0;
                }
                ((TwoTextRowBinding) albumDetailsFragment.lazyFirstAction.getValue()).labelView.setText("0/" + count);
                break;
            case 3:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Both switches are set from the current system grants each time the dialog
                // appears, so changes made in system settings show here.
                settingsFragment.getPermissionBinding().overlaySwitch.setChecked(Settings.canDrawOverlays(settingsFragment.requireContext()));
                CompoundButton usageSwitch = settingsFragment.getPermissionBinding().usageSwitch;
                AppOpsManager appOpsManager = settingsFragment.getAppOpsManager();
                Context requireContext = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                usageSwitch.setChecked(ViewUtils.isUsageAccessGranted(appOpsManager, requireContext));
                break;
            default:
                AdManager adManager = (AdManager) this.owner;
                Intrinsics.checkNotNullParameter(adManager, "this$0");
                // Set before the visibility check, so it is true after every show; DismissListener
                // sets it back to false.
                AdManager.bannerLoaded = true;
                Integer num = AdManager.bannerContainerId;
                // The banner is touched only when the home screen is current and the
                // banner is visible.
                if (num != null && num.intValue() == 2131362243 && AdManager.bannerVisible) {
                    // bannerContainerId and bannerVisible are read statically from AdManager,
                    // while the activity comes from this owner.
                    Activity activity2 = adManager.activity;
                    MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                    if (mainActivity2 != null) {
                        View bannerContainer = (FrameLayout) mainActivity2.bannerAdBinding.getValue();
                        if (bannerContainer != null) {
                            // 4 is View.INVISIBLE, so the container keeps its place in the layout.
                            bannerContainer.setVisibility(4);
                        }
                    }
                }
                break;
        }
    }
}
