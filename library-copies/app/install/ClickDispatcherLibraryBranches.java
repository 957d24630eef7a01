// Library branches of app/install/ClickDispatcher.java (R8 merged them into the app's click
// listeners): kinds 7 to 9, Material TextInputLayout end-icon delegates (ClearTextEndIconDelegate,
// DropdownMenuEndIconDelegate, PasswordToggleEndIconDelegate); default, a Material datepicker
// listener. No app code reaches them; they are not compiled.

package app.install;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

final class ClickDispatcherLibraryBranches {
    /**
     * Each kind casts target to its own type. For kinds 7 and 9, a click does nothing when the
     * text field is null.
     */
    public void onClick(View view) {
        switch (kind) {
            case 7: {
                P3.d_2 delegate = (P3.d_2) target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        // If getText() returns null, nothing is cleared, but q() still runs.
                        editable.clear();
                    }
                    // q() runs only when the field exists, and after the text has been cleared.
                    delegate.q();
                    return;
                }
                return;
            }
            case 8: {
                ((P3.j) target).u();
                return;
            }
            case 9: {
                P3.w_2 toggle = (P3.w_2) target;
                TextView editText = toggle.f;
                if (editText != null) {
                    // The selection end is saved before the swap and restored after it. A value of
                    // -1, meaning no selection, is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView current = toggle.f;
                    // Text that is already masked gets unmasked; any other transformation,
                    // including none, is replaced by the password mask.
                    if (current != null && !(current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggle.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggle.f.setSelection(selectionEnd);
                    }
                    toggle.q();
                    return;
                }
                return;
            }
            default: {
                ((com.google.android.material.datepicker.m_2) target).i();
            }
        }
    }
}
