/*
 * Supplies, on demand, one of three objects taken from the fragment's host activity, picked by
 * index: its ViewModelStore, its default CreationExtras, or its default ViewModelProvider factory.
 * Because everything comes from requireActivity(), view models built from these values are scoped
 * to the activity rather than to the fragment. The index is fixed at construction, and invoke
 * reads the activity again on every call.
 */
package app.vault.backup;

import androidx.fragment.app.Fragment;

import util.HashUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    /**
     * Cases repeat in groups of three: for 0 through 28, index mod 3 equal to 0 gives the store, 1
     * the extras and 2 the factory. Any other value, negative or 29 and above, falls to the
     * default and gives the factory. For example, index 13 leaves remainder 1 and returns the
     * creation extras.
     */
    public final int index;
    /**
     * The fragment must be attached when invoke runs, since requireActivity throws
     * IllegalStateException otherwise.
     */
    public final Fragment owner;

    public ActivityViewModelSupplier(Fragment owner, int index) {
        // Arity 0 matches Function0, as invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The result type varies with index, so each caller must cast it to what its own index
        // produces; a mismatched index surfaces as a ClassCastException at that cast.
        switch (this.index) {
            case 0: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 1: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 2: {
                // Every factory case, and the default, delegates to HashUtil.requireDefaultFactory
                // with the same owner and the same label string.
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 3: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 4: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 5: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 6: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 7: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 8: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 9: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 10: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 11: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 12: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 13: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 14: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 15: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 16: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 17: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 18: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 19: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 20: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 21: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 22: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 23: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 24: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 25: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            case 26: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }

            case 27: {
                return this.owner.requireActivity().getViewModelStore();
            }

            case 28: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            }

            // Reached for 29 and up and for negative indexes, so an out-of-range index still
            // yields a factory instead of failing.
            default: {
                return HashUtil.requireDefaultFactory(this.owner, "requireActivity().defaultViewModelProviderFactory");
            }
        }

    }
}
