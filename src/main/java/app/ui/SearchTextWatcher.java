/*
 * Text watcher that sends the whole text to a channel after every edit and ignores the other two
 * callbacks.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

public final class SearchTextWatcher implements TextWatcher {
   public final SendChannel callback;

   public SearchTextWatcher(SendChannel callback) {
      this.callback = callback;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // String.valueOf turns a null Editable into the text "null" rather than failing.
      String text = String.valueOf(editable);
      // trySendBlocking blocks the calling thread, here the UI thread that delivers text changes,
      // until the channel takes the text or is closed.
      ChannelsKt.trySendBlocking(this.callback, text);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
