package app.intruder.jobs;

import androidx.core.os.BundleKt;
import com.example.applock20.R;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;
import app.lock.viewmodel.IntruderViewModel;

public final class IntruderSelfieActions implements Function0 {
    public final int kind;
    public final IntruderSelfieFragment fragment;

    public IntruderSelfieActions(IntruderSelfieFragment intruderSelfieFragment, int i) {
        this.kind = i;
        this.fragment = intruderSelfieFragment;
    }

    @Override // app.ui.functions.AdCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                IntruderSelfieFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
                // Navigates only while the intruder selfie screen is current, so a repeated
                // trigger after leaving does not run the action from another destination, where it
                // could fail.
                if (currentBackStackEntry != null && currentBackStackEntry.getDestination().getId() == R.id.intruderSelfieFragment) {
                    ((IntruderViewModel) fragment.viewModelLazy.getValue()).resetState();
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_intruderSelfieFragment_to_featuresFragment, BundleKt.bundleOf(new Pair[0]));
                }
                return Unit.INSTANCE;
            }
            default: {
                IntruderSelfieFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other kind just goes back one step.
                NavHostFragment.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
