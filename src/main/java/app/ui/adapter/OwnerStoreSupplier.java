/*
 * Supplies a hosting activity's ViewModel pieces to a fragment, one piece per call, chosen by
 * variant. These are the activity's ViewModelStore, its default creation extras, or a factory from
 * HashUtil.provideFactory. For values 0 to 28 the variants cycle in threes: remainder 0 gives the
 * store, 1 the extras and 2 the factory. For example, 13 gives extras, and 27 gives the store. Any
 * other value, including 29 or a negative one, falls to the default and gives the factory.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import util.HashUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public OwnerStoreSupplier(Fragment fragment, int i) {
        // super(0) records that this is a no-argument function.
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so the store and extras cases must only run while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                // The factory cases pass the fragment and a label string to
                // HashUtil.provideFactory instead of reading the activity here.
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 6:
                return fragment.requireActivity().getViewModelStore();
            case 7:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 9:
                return fragment.requireActivity().getViewModelStore();
            case 10:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 11:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 12:
                return fragment.requireActivity().getViewModelStore();
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 15:
                return fragment.requireActivity().getViewModelStore();
            case 16:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 17:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                return fragment.requireActivity().getViewModelStore();
            case 19:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 20:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 21:
                return fragment.requireActivity().getViewModelStore();
            case 22:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 23:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 24:
                return fragment.requireActivity().getViewModelStore();
            case 25:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 26:
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 27:
                return fragment.requireActivity().getViewModelStore();
            case 28:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                // The default arm covers variant 29 and every value outside 0 to 28, not just the
                // remainder-2 cycle.
                return HashUtil.provideFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
