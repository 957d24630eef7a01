package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import R5.r_2;
import R5.s_2;

/**
 * Forwards the full text after every change. The before and during callbacks are ignored.
 */
public final class SearchTextWatcher implements TextWatcher {
   public final s_2 callback;

   public SearchTextWatcher(s_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // String.valueOf turns a null editable into the text "null" instead of throwing.
      String text = String.valueOf(editable);
      ((r_2)this.callback).o(text);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
