/*
 * Delivers intents within the process. Receivers register with an IntentFilter, and sendBroadcast
 * matches an intent only against the records filed under its action. Two maps share the same
 * ReceiverRecord objects, one keyed by receiver and one by action. Both maps, and the pending
 * queue, are changed only while holding the receiversByReceiver monitor. A matched broadcast is
 * queued in pendingBroadcasts, and a single message is posted to the handler built on the main
 * looper.
 */
package app.broadcast;

import Q4.Y_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class LocalBroadcastManager {
   /**
    * Process-wide instance, created lazily by getInstance under LOCK and never cleared here.
    */
   public static LocalBroadcastManager instance;
   public static final Object LOCK = new Object();
   /**
    * Maps each receiver to its records, one per registerReceiver call. This map's monitor also
    * guards receiversByAction and pendingBroadcasts.
    */
   public final HashMap receiversByReceiver = new HashMap<>();
   /**
    * Maps an action to every record whose filter lists it. unregisterReceiver drops a key once its
    * list is empty.
    */
   public final HashMap receiversByAction = new HashMap<>();
   public final ArrayList pendingBroadcasts = new ArrayList<>();
   public final Context context;
   public final Y_2 handler;

   public LocalBroadcastManager(Context context) {
      this.context = context;
      this.handler = new Y_2(this, context.getMainLooper());
   }

   public static LocalBroadcastManager getInstance(Context context) {
      LocalBroadcastManager result;
      synchronized (LOCK) {
         if (instance == null) {
            // The application context is used so the shared instance does not keep a short-lived
            // context such as an Activity.
            instance = new LocalBroadcastManager(context.getApplicationContext());
         }
         result = instance;
      }
      return result;
   }

   public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
      synchronized (this.receiversByReceiver) {
         // A new record is made on every call, so registering the same receiver and filter twice
         // leaves two records that both match.
         ReceiverRecord record = new ReceiverRecord(receiver, filter);
         ArrayList filters = (ArrayList) this.receiversByReceiver.get(receiver);
         if (filters == null) {
            filters = new ArrayList<>(1);
            this.receiversByReceiver.put(receiver, filters);
         }
         filters.add(record);
         // The record is filed under each action of its filter. A filter with no actions is stored
         // by receiver only and can never match.
         for (int i = 0; i < filter.countActions(); i++) {
            String action = filter.getAction(i);
            ArrayList entries = (ArrayList) this.receiversByAction.get(action);
            if (entries == null) {
               entries = new ArrayList<>(1);
               this.receiversByAction.put(action, entries);
            }
            entries.add(record);
         }
      }
   }

   public final void sendBroadcast(Intent intent) {
      synchronized (this.receiversByReceiver) {
         String action = intent.getAction();
         // The MIME type is resolved through the content resolver so that filters declaring data
         // types can be matched.
         String type = intent.resolveTypeIfNeeded(this.context.getContentResolver());
         Uri data = intent.getData();
         String scheme = intent.getScheme();
         Set<String> categories = intent.getCategories();
         // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION
         boolean debug = (intent.getFlags() & 8) != 0;
         if (debug) {
            intent.toString();
         }
         // Only records filed under the intent's action are candidates. A filter that lacks the
         // action is never matched, whatever its categories or data.
         ArrayList entries = (ArrayList) this.receiversByAction.get(intent.getAction());
         if (entries != null) {
            if (debug) {
               entries.toString();
            }
            ArrayList receivers = null;
            for (int i = 0; i < entries.size(); i++) {
               ReceiverRecord record = (ReceiverRecord) entries.get(i);
               if (debug) {
                  Objects.toString(record.filter);
               }
               // A filter that names an action twice puts its record into this list twice. The
               // scheduled flag keeps that record from being picked twice in one send.
               if (!record.scheduled) {
                  int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                  // IntentFilter.match returns a negative code on a mismatch and a non-negative
                  // code on a match.
                  if (match >= 0) {
                     if (debug) {
                        Integer.toHexString(match);
                     }
                     if (receivers == null) {
                        receivers = new ArrayList<>();
                     }
                     receivers.add(record);
                     record.scheduled = true;
                  }
               }
            }
            if (receivers != null) {
               // The flags are reset before returning, so the next send starts with every record
               // unscheduled.
               for (int i = 0; i < receivers.size(); i++) {
                  ((ReceiverRecord) receivers.get(i)).scheduled = false;
               }
               this.pendingBroadcasts.add(new U0.a_2(0, intent, receivers));
               // At most one message with what 1 stays queued. Broadcasts sent before it runs only
               // add entries to pendingBroadcasts.
               if (!this.handler.hasMessages(1)) {
                  this.handler.sendEmptyMessage(1);
               }
            }
         }
      }
   }

   public final void unregisterReceiver(BroadcastReceiver receiver) {
      synchronized (this.receiversByReceiver) {
         // Removing the key returns all of the receiver's records. An unknown receiver gives null,
         // and nothing changes.
         ArrayList filters = (ArrayList) this.receiversByReceiver.remove(receiver);
         if (filters != null) {
            for (int i = filters.size() - 1; i >= 0; i--) {
               ReceiverRecord filterRecord = (ReceiverRecord) filters.get(i);
               // Broadcasts already queued still hold these records, and the dead flag is what
               // marks them as unregistered.
               filterRecord.dead = true;
               for (int j = 0; j < filterRecord.filter.countActions(); j++) {
                  String action = filterRecord.filter.getAction(j);
                  ArrayList receivers = (ArrayList) this.receiversByAction.get(action);
                  if (receivers != null) {
                     for (int k = receivers.size() - 1; k >= 0; k--) {
                        ReceiverRecord record = (ReceiverRecord) receivers.get(k);
                        // Records are matched by receiver identity, so every record of this
                        // receiver under the action is removed, even one that came from another of
                        // its filters.
                        if (record.receiver == receiver) {
                           record.dead = true;
                           receivers.remove(k);
                        }
                     }
                     if (receivers.size() <= 0) {
                        this.receiversByAction.remove(action);
                     }
                  }
               }
            }
         }
      }
   }
}
