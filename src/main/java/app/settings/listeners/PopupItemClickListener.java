/*
 * Item-click handler for the popup list of security questions. It copies the question at the
 * tapped position from the fragment's questions list into the binding's messageText, then closes
 * the popup.
 */
package app.settings.listeners;

import app.binding.DialogInputBinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.example.applock20.ui.fragments.setting.SecurityQuestionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final SecurityQuestionFragment index;
    public final PopupWindow Body;

    public PopupItemClickListener(SecurityQuestionFragment index, PopupWindow body) {
        this.index = index;
        this.Body = body;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        // The position indexes fragment.questions directly, so that list must be in the same order
        // as the popup adapter's items; a position past its end throws from get.
        SecurityQuestionFragment fragment = this.index;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PopupWindow popupWindow = this.Body;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        ((DialogInputBinding) fragment.getBinding()).messageText.setText((CharSequence) fragment.questions.get(i));
        // Dismissal comes after the text is set, so the chosen question is already shown when the
        // popup closes.
        popupWindow.dismiss();
    }
}
