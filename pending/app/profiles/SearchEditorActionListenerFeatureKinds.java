// The SearchEditorActionListener kind of the profile apps picker, which is not joined to the build
// yet, moved out of onEditorAction as the first commit has it. It moves back when that screen joins.
package app.profiles;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsFragment;

final class SearchEditorActionListenerFeatureKinds {
    static boolean onEditorAction(SearchEditorActionListener listener, TextView view, int actionId, KeyEvent keyEvent) {
        switch (listener.kind) {
            case 0: {
                SelectProfileAppsFragment fragment = (SelectProfileAppsFragment) this.owner;
                // 3 is the IME search action
                if (actionId != 3) {
                    // Returning false lets other editor actions fall through to the default
                    // handling.
                    return false;
                }
                fragment.hideKeyboard();
                return true;
            }
        }
        return false;
    }
}
