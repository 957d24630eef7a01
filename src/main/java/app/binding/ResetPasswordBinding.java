/*
 * Binds fragment_reset_passsword to typed fields for its answer EditText, confirm TextView and
 * question TextView under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which checks answerInput, btnReset and questionText in that order and throws naming the first
 * that is absent. Two alias fields, root and etAnswer, point at the same objects as rootView and
 * answerInput.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.applock20.R;

/**
 * View binding of fragment_reset_passsword (= FragmentResetPassswordBinding), built by app.settings.listeners.ResetPasswordBindingInflater.
 */
public final class ResetPasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText answerInput;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView tvQuestion;

    /** Same view as rootView. */
    @NonNull
    public final LinearLayout root;

    /** Same view as answerInput. */
    @NonNull
    public final EditText etAnswer;

    /**
     * etAnswer and root are assigned from the same parameters as answerInput and rootView, and all
     * are final, so callers may use either name and always get the same view.
     */
    public ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText answerInput, @NonNull TextView btnConfirm, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.answerInput = answerInput;
        this.btnConfirm = btnConfirm;
        this.tvQuestion = tvQuestion;
        this.root = rootView;
        this.etAnswer = answerInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the LinearLayout itself for bind; when attachToParent is
        // true the caller must supply parent, which addView then uses.
        View root = inflater.inflate(R.layout.fragment_reset_passsword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.answerInput;
            EditText answerInput = ViewBindings.findChildViewById(rootView, id);
            if (answerInput == null) {
                break missingId;
            }

            // btnConfirm holds the view with id btnReset; it is typed as TextView, so the layout
            // view only needs to be a TextView or a subclass of it.
            id = R.id.btnReset;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.questionText;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            return new ResetPasswordBinding((LinearLayout) rootView, answerInput, btnConfirm, tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
