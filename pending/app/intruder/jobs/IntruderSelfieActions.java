package app.intruder.jobs;

import bundles.ContextUtils;
import com.example.applock20.R;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import app.ui.functions.AdCallback;
import lang.Pair;
import lang.Unit;
import navhost.FragmentNavigation;
import navigation.BackStackEntry;
import runtime.Intrinsics;
import app.lock.viewmodel.IntruderViewModel;

public final class IntruderSelfieActions implements AdCallback {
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
                BackStackEntry currentBackStackEntry = FragmentNavigation.findNavController(fragment).impl.getCurrentBackStackEntry();
                // Navigates only while the intruder selfie screen is current, so a repeated
                // trigger after leaving does not run the action from another destination, where it
                // could fail.
                if (currentBackStackEntry != null && currentBackStackEntry.destination.id == R.id.intruderSelfieFragment) {
                    ((IntruderViewModel) fragment.viewModelLazy.getValue()).resetState();
                    FragmentNavigation.findNavController(fragment).navigate(R.id.action_intruderSelfieFragment_to_featuresFragment, ContextUtils.bundleOf(new Pair[0]));
                }
                return Unit.INSTANCE;
            }
            default: {
                IntruderSelfieFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any other kind just goes back one step.
                FragmentNavigation.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
