/*
 * Pairs a receiver with one of its filters. LocalBroadcastManager sets scheduled while it matches
 * a broadcast and sets dead when the receiver is unregistered.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
   public boolean scheduled;
   public boolean dead;
   public final IntentFilter filter;
   public final BroadcastReceiver receiver;

   public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
      this.filter = filter;
      this.receiver = receiver;
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder(128);
      stringBuilder.append("Receiver{");
      stringBuilder.append(this.receiver);
      stringBuilder.append(" filter=");
      stringBuilder.append(this.filter);
      // An unregistered record prints with DEAD so it can be told apart in debug output.
      if (this.dead) {
         stringBuilder.append(" DEAD");
      }

      stringBuilder.append("}");
      return stringBuilder.toString();
   }
}
