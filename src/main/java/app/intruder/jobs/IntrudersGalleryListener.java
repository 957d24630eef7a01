/*
 * Handles three one-argument callbacks for the intruders gallery fragment, chosen by caseIndex.
 * Case 0 opens a tapped image file in the detail screen, case 1 shows or hides the save and delete
 * buttons as selection mode changes, and any other index handles back presses. Opening an image
 * and handling back act only while the current back stack entry is intruderFragment. Both check
 * the adapter's selecting flag to choose between selection handling and navigation.
 */
package app.intruder.jobs;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.FragmentIntrudersGalleryBinding;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

import com.example.applock20.R;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment;

import java.io.File;

public final class IntrudersGalleryListener implements Function1 {

    public final IntrudersGalleryFragment fragment;
    public final int caseIndex;

    public IntrudersGalleryListener(IntrudersGalleryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared loop counter for the button arrays; each case runs at most one loop, so starting
        // at 0 is enough.
        int i = 0;
        switch (this.caseIndex) {
            case 0: {
                File file = (File) obj;
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "file");
                // While the adapter is in selection mode, taps do not navigate.
                if (!fragment.getIntrudersGalleryAdapter().selecting) {
                    NavBackStackEntry currentEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
                    // If there is no current entry, or its destination is anything other than
                    // intruderFragment, the tap is ignored.
                    if (currentEntry != null && currentEntry.getDestination().getId() == R.id.intruderFragment) {
                        NavController navController = NavHostFragment.findNavController(fragment);
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The file's absolute path becomes the filePath argument of the detail
                        // action.
                        navController.navigate(new ImageDetailNavAction(absolutePath));
                        file.toString();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // true shows both buttons and false hides both; each array holds exactly these two
                // views, so the loops run twice.
                if (booleanValue) {
                    AppCompatImageView[] appCompatImageViewArr = {((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonSave, ((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonDelete};
                    while (i < 2) {
                        ViewUtils.show(appCompatImageViewArr[i]);
                        i++;
                    }
                } else {
                    AppCompatImageView[] appCompatImageViewArr2 = {((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonSave, ((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonDelete};
                    while (i < 2) {
                        ViewUtils.hide(appCompatImageViewArr2[i]);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument is the OnBackPressedCallback itself, as an addCallback lambda
                // receives it, and it is only null-checked.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                IntrudersGalleryFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                NavBackStackEntry currentEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
                // Back presses outside intruderFragment do nothing here.
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.intruderFragment) {
                    // In selection mode, back leaves selection by hiding the buttons and clearing
                    // the selection; otherwise it navigates up.
                    if (fragment.getIntrudersGalleryAdapter().selecting) {
                        AppCompatImageView[] appCompatImageViewArr3 = {((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonSave, ((FragmentIntrudersGalleryBinding) fragment.getBinding()).buttonDelete};
                        while (i < 2) {
                            ViewUtils.hide(appCompatImageViewArr3[i]);
                            i++;
                        }
                        fragment.getIntrudersGalleryAdapter().clearSelection();
                    } else {
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
