/*
 * Function0 whose body is chosen by kind; owner must be the type that kind expects (Activity,
 * Fragment or one of the three adapters), or the cast throws ClassCastException. Some kinds build
 * and return an object, the navigation kinds return Unit, and an unknown kind throws.
 */
package app.startup;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import app.applock.ui.AppListAdapter;
import app.applock.ui.AppSearchAdapter;
import app.applock.ui.LanguageAdapter;
import app.binding.SimpleBinding;

import com.example.applock20.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged no-argument lambdas; kind picks the body. 0 inflates LockScreenActivity's binding. 13, 14 and 15 build the AsyncListDiffer of
 * AppListAdapter, AppSearchAdapter and LanguageAdapter (lazily, on first use). 1, 2 and 6 (image
 * viewer, albums and themes back buttons) navigate up; 3 (search back button) pops the back stack.
 */
public final class DifferFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public DifferFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The inflate call passes no parent with attachToParent false, so layout params on
                // the root element are not applied; the cast requires the layout's root to be a
                // ConstraintLayout.
                return new SimpleBinding((ConstraintLayout) ((Activity) this.owner).getLayoutInflater().inflate(R.layout.activity_lock_screen, null, false));
            case 1:
            case 2:
            case 6:
                // navigateUp follows the graph's up hierarchy, while kind 3's popBackStack removes
                // only the top entry; its false result on an empty stack is ignored.
                NavHostFragment.findNavController((Fragment) this.owner).navigateUp();
                return Unit.INSTANCE;
            case 3:
                NavHostFragment.findNavController((Fragment) this.owner).popBackStack();
                return Unit.INSTANCE;
            case 13: {
                AppListAdapter adapter = (AppListAdapter) this.owner;
                // diffCallback is read at this call, so it must already be set when the differ is
                // first built.
                return new AsyncListDiffer(adapter, adapter.diffCallback);
            }
            case 14: {
                AppSearchAdapter adapter = (AppSearchAdapter) this.owner;
                return new AsyncListDiffer(adapter, (DiffUtil.ItemCallback) adapter.differConfig.getValue());
            }
            case 15: {
                LanguageAdapter adapter = (LanguageAdapter) this.owner;
                // Every LanguageAdapter differ uses the one static DIFF_CALLBACK.
                return new AsyncListDiffer(adapter, LanguageAdapter.DIFF_CALLBACK);
            }
            default:
                // For example, kind 4 reaches this branch and throws IllegalArgumentException with
                // the message "No lambda of kind 4".
                throw new IllegalArgumentException("No lambda of kind " + this.kind);
        }
    }
}
